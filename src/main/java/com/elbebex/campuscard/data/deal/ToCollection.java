/*
 * Parses campus card portal HTML with Jsoup into app data: the last-page link of the transaction
 * list, ConsumeInfo records from the transaction table, and a PersonalInfoItem list from the
 * account page. All three go through html2Document and read fixed table, row, cell or input
 * positions, so a change in page layout shifts or breaks what they read. personalInfo2Collection
 * also writes the bank card number into Commons.BANK_NUMBER as a side effect.
 */
package com.elbebex.campuscard.data.deal;

import com.elbebex.campuscard.R;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.model.ConsumeInfo;
import com.elbebex.campuscard.model.PersonalInfoItem;
import com.elbebex.campuscard.tools.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 封装 Document ，Elements 对象为 List 和 String 等格式数据
 */

public class ToCollection {

    /**
     * This pattern must match the time text in the transaction table's first data cell, and every
     * call shares this one instance.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    public ArrayList<ConsumeInfo> consumeInfos;


    /**
     * 将页面字符串转换为 Document
     * @param html 待转换字符串
     */
    public static Document html2Document(String html){
        return Jsoup.parse(html);
    }


    /**
     * 转换—返回尾页链接
     * 解析消费信息页面，返回最后一个 a 标签的链接
     * @param html  消费信息页面
     */
    public static String parseLastPage(String html){

        Log.d("Tag","解析首页账单数据-解析a标签,获得对应数据");
        Document doc = html2Document(html);
        String page = "";

        /*
        取页面中最后一个 a 标签的 href 属性；
        没有 a 标签时保留空字符串
         */
        try {
            Elements links = doc.select("a");
            // Jsoup's last() returns null when the page has no a tags, so attr throws
            // NullPointerException; catching it keeps the initial value of page.
            page = links.last().attr("href");
        }catch (NullPointerException e){
            Log.d("String", "因为页面数量只有一个");
        }
        return page;
    }

    /**
     * Records come back in table order. A row whose time text does not parse is skipped, while a
     * non-numeric terminal or amount throws NumberFormatException out of this method.
     */
    public static List<ConsumeInfo> consumeInfo2Collection(String html){

        Document doc = html2Document(html);
        List<ConsumeInfo> consumeInfoList = new ArrayList<>();

        Elements table = doc.select("table").select("tbody");
        //先获得表格中的每一行，再根据每行的子标签找出每一个单元表格的值
        Elements trs = table.select("tr");

        // Rows 0 and 1 and the last row of the table are not data rows, so they are skipped, and
        // each remaining row becomes one ConsumeInfo.
        for(int i=2; i< trs.size() -1  ;i++) {

            ConsumeInfo consumeInfo = new ConsumeInfo();

            Element row = trs.get(i);
            Elements tds = row.select("td");
            Log.d("Tables",tds.size()+"大小是");
            // The first cell and the last two cells are not copied. With 8 cells the array has 6
            // slots, and cells 1 to 5 fill slots 0 to 4, which are read below as time, terminal,
            // place, amount and type.
            String[] consumeInfos = new String[tds.size() - 2];

            /*因为最后一个单元表格是多余的，所以这里要减2*/
            for (int j = 1; j < tds.size() - 2; j++) {
                Log.d("Tables", (j-1) + "－－－");
                consumeInfos[j - 1] = tds.get(j).text();
            }
            try {
                Log.d("Time","转换之前的时间是"+consumeInfos[0]);
                consumeInfo.setDealTime(sdf.parse(consumeInfos[0]));
                consumeInfo.setTermimalNumber(Integer.parseInt(consumeInfos[1]));
                consumeInfo.setDealPlace(consumeInfos[2]);
                consumeInfo.setDealAmount(Double.parseDouble(consumeInfos[3]));
                consumeInfo.setType(consumeInfos[4]);

                consumeInfoList.add(consumeInfo);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return consumeInfoList;

    }
    /**
     * 转换函数-个人信息
     * 传入页面字符串，返回个人信息的 List
     * @param html 个人信息页面
     */
    public static List<PersonalInfoItem> personalInfo2Collection(String html){

        // originList collects items in page order, and the returned list is a reordered subset of
        // it.
        List<PersonalInfoItem> originList = new ArrayList<PersonalInfoItem>();
        List<PersonalInfoItem> personalInfoItemList = new ArrayList<PersonalInfoItem>();

        Document doc = html2Document(html);

        // icons, names and values share indices 0 to 8: slots 0 to 6 come from the rows of the
        // first table, and slots 7 and 8 come from the second table.
        int[] icons = {R.drawable.ic_action_person, R.drawable.ic_action_group,
                R.drawable.ic_action_phone, R.drawable.ic_action_account,
                R.drawable.ic_action_account, R.drawable.ic_action_balance,
                R.drawable.ic_action_status, R.drawable.ic_action_account,
                R.drawable.ic_action_balance};

        String[] names = {"姓名", "班级", "手机", "身份证号",
                "校园卡帐号", "校园卡余额", "校园卡状态", "银行卡号", "银行卡余额"};

        //建立信息数组,9条信息对应9个栏目
        String[] values = new String[9];

        Elements tables = doc.select("table");
        for (int m = 0; m < tables.size(); m++) {
            Elements trs = tables.get(m).select("tbody").select("tr");

            if (m == 0) {
                for (int i = 0; i < trs.size(); i++) {

                    // Row i of the first table fills slot i from its second cell, so that table's
                    // rows must line up one to one with names 0 to 6.
                    values[i] = trs.get(i).select("td").get(1).text();

                    if (i == 2) {
                        /*打印出长度和手机号*/
                        Log.d("TEST",values[i].length()+"==="+values[i]);
                        /*未绑定手机号的固定长度是4*/
                        if (values[i].length() == 4) {
                            values[i] = "未绑定手机号";
                        } else {
                            /*绑定手机后只保留前11位*/
                            values[i] = values[i].substring(0,11);
                        }
                    }

                    originList.add(new PersonalInfoItem(icons[i], names[i], values[i]));
                }
            } else if (m == 1) {
                for (int i = 0; i < trs.size(); i++) {
                    if(i==0) {
                        // Only rows 0 and 2 of the second table are used: row 0 supplies the bank
                        // card number, and row 2 triggers reading the balance.
                        values[i + 7] = trs.get(i).select("td").get(1).text();
                        originList.add(new PersonalInfoItem(icons[7], names[7], values[7]));
                    }else if(i==2){
                        // The balance is not read from the table; it comes from the value
                        // attribute of the fifth input element on the whole page, with 元 appended.
                        values[8] = doc.select("input").get(4).attr("value")+"元";
                        originList.add(new PersonalInfoItem(icons[8], names[8], values[8]));
                    }
                }
            }
        }

        // If the second table or its first row is missing, values[7] is still null and null is
        // stored.
        Commons.BANK_NUMBER = values[7];

        //按显示顺序重新排列
        personalInfoItemList.add(originList.get(0));
        // When the first table has exactly 7 rows, originList holds 9 entries. This picks 8 of
        // them, leaving out index 1 (班级), in the order name, card status, card balance, card
        // account, phone, ID number, bank balance, bank number.
        personalInfoItemList.add(originList.get(6));
        personalInfoItemList.add(originList.get(5));
        personalInfoItemList.add(originList.get(4));
        personalInfoItemList.add(originList.get(2));
        personalInfoItemList.add(originList.get(3));
        personalInfoItemList.add(originList.get(8));
        personalInfoItemList.add(originList.get(7));

        return personalInfoItemList;
    }


}
