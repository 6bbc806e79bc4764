/*
 * Sends all of the app's HTTP traffic through request. request GETs or form-POSTs a URL, reads the
 * whole body into bytes, and turns I/O failures into a small page holding a lblMsg message. post
 * builds ASP.NET form bodies from fixed hidden-field values plus name/value pairs. message pulls
 * the lblMsg text out of a reply with Jsoup. Login, check code and self-service calls share
 * cookies through the CookieManager installed in the static block, so the check code is fetched in
 * the same process before logging in.
 */
package com.elbebex.campuscard.data.interact;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elbebex.campuscard.commons.Commons;
import com.elbebex.campuscard.tools.Log;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 访问校园卡中心网站和信息服务器
 * <p>
 * 默认的 CookieManager 保存登录的会话，之后的每个请求都带着它。
 * 设置了系统属性 campuscard.server（如 http://127.0.0.1:8080）时，每个网址的协议、主机和端口换成它。
 */
public class GetHtml {

	static {
		// Runs once, when the class is first used and before any request, replacing the
		// process-wide default cookie handler.
		CookieHandler.setDefault(new CookieManager());
	}

	/**
	 * 请求网址，form 不为 null 时以表单 POST，返回回应的字节；网络出错时返回一条提示
	 */
	private static byte[] request(String url, String form) {
		String server = System.getProperty("campuscard.server");
		if (server != null) {
			// The regex matches only the scheme and authority up to the first slash. The path and
			// query are kept, so every page and report goes to the configured server.
			url = url.replaceFirst("^\\w+://[^/]+", server);
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Every request carries the same Accept and Referer headers, including reports to the
			// info server.
			connection.setRequestProperty("Accept", Commons.REQUEST_HEADER_ACCEPT);
			connection.setRequestProperty("Referer", Commons.REQUEST_HEADER_REFER_LEFTMENU);
			if (form != null) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				// The body is written before getInputStream is called, so the request goes out as
				// a POST with this form.
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the body until read signals end of stream with -1.
			for (int n; (n = in.read(buffer)) > 0; ) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toByteArray();
		} catch (IOException e) {
			Log.d("GetHtml", url + " " + e);
			// The fallback bytes are a page so that callers parsing with message() see "网络连接失败"
			// instead of an exception. getCheckCode gets bytes that are not an image.
			return "<span id=\"lblMsg\">网络连接失败</span>".getBytes();
		}
	}

	/**
	 * 提交 ASP.NET 表单：四个隐藏字段，再加成对的字段名和值，返回回应的页面
	 */
	private static String post(String url, String eventTarget, String eventArgument,
			String viewState, String eventValidation, String... fields) {
		// The four hidden fields are fixed values taken from Commons, not read from the current
		// page.
		String form = "__EVENTTARGET=" + URLEncoder.encode(eventTarget)
				+ "&__EVENTARGUMENT=" + URLEncoder.encode(eventArgument)
				+ "&__VIEWSTATE=" + URLEncoder.encode(viewState)
				+ "&__EVENTVALIDATION=" + URLEncoder.encode(eventValidation);
		// Fields come in name/value pairs. An odd count makes fields[i + 1] throw. Names are not
		// encoded, values are. For example, "tbPwd", "1", "btnOK", "x" appends "&tbPwd=1&btnOK=x".
		for (int i = 0; i < fields.length; i += 2) {
			form += "&" + fields[i] + "=" + URLEncoder.encode(fields[i + 1]);
		}
		// Decodes the reply with the platform default charset.
		return new String(request(url, form));
	}

	/**
	 * 回应页面中网站的提示信息，没有提示时为空字符串
	 */
	private static String message(String page) {
		Element message = Jsoup.parse(page).getElementById("lblMsg");
		// The empty string when there is no lblMsg element is what login treats as success.
		return message == null ? "" : message.text();
	}

	/**
	 * 自助服务：1-4 返回网站的提示信息，5 和 6 返回页面
	 */
	public static String selfService(int serviceId, String url, String p1, String p2) {
		// Transfer and electricity purchase post only hidden fields. Change password sends the old
		// password and the new one twice. Report loss sends the password. For these four the
		// caller gets only the site's message.
		switch (serviceId) {
		case Commons.TRANSFER_SERVICE_ID:
			return message(post(url, Commons.TRANSFER_EVENTTARGET, Commons.TRANSFER_EVENTARGUMENT,
					Commons.TRANSFER_VIEWSTATE, Commons.TRANSFER_EVENTVALIDATION));
		case Commons.FeeElect_SERVICE_ID:
			return message(post(url, Commons.FeeElect_EVENTTARGET, Commons.FeeElect_EVENTARGUMENT,
					Commons.FeeElect_VIEWSTATE, Commons.FeeElect_EVENTVALIDATION));
		case Commons.CHANGE_PASSWORD_SERVICE_ID:
			return message(post(url, Commons.ChangePassword_EVENTTARGET, Commons.ChangePassword_EVENTARGUMENT,
					Commons.ChangePassword_VIEWSTATE, Commons.ChangePassword_EVENTVALIDATION,
					"tbOldPwd", p1, "tbPwd", p2, "tbPwd2", p2, "btnOK", Commons.ChangePassword__btnOK));
		case Commons.REPORT_LOSS_SERVICE_ID:
			return message(post(url, Commons.ReportLoss_EVENTTARGET, Commons.ReportLoss_EVENTARGUMENT,
					Commons.ReportLoss_VIEWSTATE, Commons.ReportLoss_EVENTVALIDATION,
					"tbPwd", p1, "btnOK", Commons.ReportLoss_btnOK));
		case Commons.Get_BankCard_Balance_SERVICE_ID:
			// Returns the whole page rather than the message, so the caller parses the bank
			// balance itself.
			return post(url, "", "", Commons.BANKCARD_BALANCE_VIEWSTATE,
					Commons.BankCard_BALANCE_EVENTVALIDATION);
		default:
			// Any other id does a plain GET of the URL, and p1 and p2 are ignored.
			return selfServiceForLoadingData(url);
		}
	}

	/**
	 * GET 一个页面
	 */
	public static String selfServiceForLoadingData(String url) {
		return new String(request(url, null));
	}

	/**
	 * 登录，成功时返回空字符串，否则返回网站的提示
	 */
	public static String login(String account, String password, String checkCode) {
		return message(post(Commons.LOGIN_URL, "", "", Commons.LOGIN_URL_VIEWSTATE,
				Commons.LOGIN_URL_EVENTVALIDATION,
				"txtUserName", account, "txtPassword", password, "txtCheckCode", checkCode));
	}

	/**
	 * 验证码图片，与登录同一个会话
	 */
	public static Bitmap getCheckCode() {
		byte[] image = request(Commons.CHECK_CODE_URL, null);
		// decodeByteArray returns null when the bytes are not an image, such as the
		// network-failure page, so the caller may receive null.
		return BitmapFactory.decodeByteArray(image, 0, image.length);
	}

	/**
	 * 在当前线程把一条信息（信息服务器的网址）发送到服务器
	 */
	public static void sendInfo2Server(String url) {
		// The response is discarded; a failure is only logged inside request.
		request(url, null);
	}

	/**
	 * 在新线程把一条信息发送到服务器
	 */
	public static void sendInfo2ServerByThread(final String url) {
		// Each call starts its own thread so the caller, often the UI thread, is not blocked.
		// Separate reports have no guaranteed order.
		new Thread(new Runnable() {
			@Override
			public void run() {
				sendInfo2Server(url);
			}
		}).start();
	}
}
