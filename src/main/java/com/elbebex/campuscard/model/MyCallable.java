/*
 * Wraps one fetch of serviceUrl through GetHtml.selfServiceForLoadingData as a Callable, so an
 * executor can run it and return the page text through a Future.
 */
package com.elbebex.campuscard.model;

import com.elbebex.campuscard.data.interact.GetHtml;

import java.util.concurrent.Callable;

public class MyCallable implements Callable<String> {
	private String serviceUrl;

	public MyCallable(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	@Override
	public String call() throws Exception {
		return GetHtml.selfServiceForLoadingData(serviceUrl);
	}

}
