/*
 * Submits a MyCallable for page 2 of the consumption table to a single-thread executor after
 * login, and parses the returned page into three records.
 */
package com.elbebex.campuscard.model;

import static org.junit.Assert.assertEquals;

import com.elbebex.campuscard.AppTestBase;
import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.data.deal.ToCollection;

import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyCallableTest extends AppTestBase {

    @Test
    public void fetchesOnePageOnAnExecutor() throws Exception {
        login();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The page number is appended to the URL as is, so this asks for page 2.
        String page = executor.submit(new MyCallable(Commons.CONSUME_INFO_ORDER_TABLE_URL + 2)).get();
        executor.shutdown();
        assertEquals(3, ToCollection.consumeInfo2Collection(page).size());
    }
}
