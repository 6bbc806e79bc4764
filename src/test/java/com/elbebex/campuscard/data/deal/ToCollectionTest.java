/*
 * Checks how the personal-info parser renders the phone row when fed the personal-info page and
 * the bank-card balance page joined into one string.
 */
package com.elbebex.campuscard.data.deal;

import static org.junit.Assert.assertEquals;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.data.interact.GetHtml;
import com.elbebex.campuscard.model.PersonalInfoItem;

import org.junit.Test;

import java.util.List;

public class ToCollectionTest extends AppTestBase {

    private String phoneRow() {
        List<PersonalInfoItem> rows = ToCollection.personalInfo2Collection(
                GetHtml.selfService(Commons.Get_Personal_Info_SERVICE_ID, Commons.Personal_Info_URL, null, null)
                        + GetHtml.selfService(Commons.Get_BankCard_Balance_SERVICE_ID, Commons.BankCard_BALANCE_URL, null, null));
        // Index 4 is the phone row in this parse.
        return rows.get(4).getName() + ":" + rows.get(4).getValue();
    }

    @Test
    public void aBoundPhoneKeepsElevenDigitsAndAnUnboundOneSaysSo() throws Exception {
        login();
        // The "(已绑定)" suffix must be cut to leave the eleven digits, and an empty value becomes
        // the unbound notice.
        site.state.put("phone", "13800138000(已绑定)");
        assertEquals("手机:13800138000", phoneRow());
        site.state.put("phone", "");
        assertEquals("手机:未绑定手机号", phoneRow());
    }
}
