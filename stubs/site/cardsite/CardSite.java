/*
 * Stand-in for the campus card centre's web site and for the report server, which can't be had
 * here: one small HTTP server on the JDK's com.sun.net.httpserver. It keeps one account's state,
 * read from a data file (see sample.txt beside it), computes every page from that state and the
 * request, and records each report it receives.
 *
 * Run: java stubs/site/cardsite/CardSite.java stubs/site/sample.txt 8080
 */
package cardsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Runs a loopback HTTP server that imitates the card site from one account's state, read as
 * key=value lines (each record line one consume record), and stores every request to the four
 * report paths in received, answered ok without a session. Other paths need the ASP.NET_SessionId
 * cookie, issued anew when unknown, and a session must fetch CheckCode.aspx, a random four-digit
 * seven-segment PNG, before Default.aspx logs it in with that code, account and password.
 * Logged-in pages render from state; transfers and electricity purchases take positive amounts of
 * at most two decimals and shift the balances, a transfer also prepending a record.
 */
public class CardSite {
    static final int PAGE_SIZE = 10;
    static final String[] REPORTS = {"/feedbackItem", "/androidItem", "/crashItem", "/activityDurationItem"};
    /** Seven-segment patterns of the digits, bit 0 the top bar, then clockwise, bit 6 the middle. */
    static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    static final int[][] BARS = {{0, 0, 12, 3}, {9, 0, 3, 12}, {9, 11, 3, 12}, {0, 20, 12, 3},
            {0, 11, 3, 12}, {0, 0, 3, 12}, {0, 10, 12, 3}};

    /** The account: account, password, name, class, phone, id, cardAccount, cardBalance, cardStatus, bankNumber, bankBalance. */
    public final Map<String, String> state = new ConcurrentHashMap<>();
    /** Consume records, newest first: time (yyyy-MM-dd HH:mm), terminal, place, amount, type. */
    public final List<String[]> records = Collections.synchronizedList(new ArrayList<>());
    /** Every report received, its item (the path) and its decoded parameters. */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    /** The check code most recently handed out. */
    public volatile String checkCode;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Set<String> loggedIn = Collections.synchronizedSet(new HashSet<>());
    private final Random random = new Random();
    private HttpServer server;

    public CardSite(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            int eq = line.indexOf('=');
            if (line.startsWith("#") || eq < 0) {
                continue;
            }
            String key = line.substring(0, eq).trim(), value = line.substring(eq + 1).trim();
            if (key.equals("record")) {
                records.add(value.split(",", -1));
            } else {
                state.put(key, value);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        CardSite site = new CardSite(Path.of(args[0]));
        int port = site.start(Integer.parseInt(args[1]));
        System.out.println("card centre site for account " + site.state.get("account") + " at http://127.0.0.1:" + port);
    }

    /** Starts serving on this port (0: any free one) of the loopback address; returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
        q.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        for (String report : REPORTS) {
            if (path.equals(report)) {
                q.put("item", report);
                received.add(q);
                System.out.println("received " + q);
                page(exchange, "ok");
                return;
            }
        }
        String session = session(exchange);
        switch (path) {
            case "/CheckCode.aspx":
                checkCode = String.format("%04d", random.nextInt(10000));
                codes.put(session, checkCode);
                System.out.println("check code " + checkCode);
                reply(exchange, 200, "image/png", image(checkCode));
                return;
            case "/Default.aspx":
                if (codes.get(session).isEmpty() || !codes.get(session).equals(q.get("txtCheckCode"))) {
                    message(exchange, "验证码错误");
                } else if (!q.getOrDefault("txtUserName", "").equals(state.get("account"))
                        || !q.getOrDefault("txtPassword", "").equals(state.get("password"))) {
                    message(exchange, "用户名或密码错误");
                } else {
                    loggedIn.add(session);
                    exchange.getResponseHeaders().add("Location", "/Web/Student/AccountInfo.aspx");
                    reply(exchange, 302, "text/html", new byte[0]);
                }
                return;
            default:
        }
        if (!loggedIn.contains(session)) {
            message(exchange, "请先登录");
            return;
        }
        switch (path) {
            case "/Web/Student/AccountInfo.aspx":
                String phone = state.getOrDefault("phone", "");
                page(exchange, hidden("__VIEWSTATE") + "<table><tbody>"
                        + row("姓名", state.get("name")) + row("班级", state.get("class"))
                        + row("手机", phone.isEmpty() ? "尚未绑定" : phone) + row("身份证号", state.get("id"))
                        + row("校园卡帐号", state.get("cardAccount")) + row("校园卡余额", state.get("cardBalance"))
                        + row("校园卡状态", state.get("cardStatus")) + "</tbody></table>");
                return;
            case "/Web/Student/BankCardStatus.aspx":
                page(exchange, hidden("__VIEWSTATE") + hidden("__EVENTVALIDATION")
                        + "<input type=\"submit\" name=\"btnQuery\" value=\"查询\"/><table><tbody>"
                        + row("银行卡号", state.get("bankNumber")) + row("校园卡帐号", state.get("cardAccount"))
                        + row("银行卡余额", "<input name=\"tbBalance\" value=\"" + state.get("bankBalance") + "\"/>")
                        + "</tbody></table>");
                return;
            case "/Web/Student/Voucher.aspx":
                voucher(exchange, Integer.parseInt(q.getOrDefault("page", "1")));
                return;
            case "/Web/Student/Transfer_Confirm.aspx":
                BigDecimal transfer = amount(q.get("TransAmt"));
                if (transfer == null) {
                    message(exchange, "圈存金额不正确");
                } else if (transfer.compareTo(new BigDecimal(state.get("bankBalance"))) > 0) {
                    message(exchange, "银行卡余额不足");
                } else {
                    add("bankBalance", transfer.negate());
                    add("cardBalance", transfer);
                    records.add(0, new String[]{new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                            "100000", "银行圈存", transfer.toPlainString(), "圈存"});
                    message(exchange, "圈存成功,圈存金额" + transfer + "元");
                }
                return;
            case "/Web/Student/FeeElect_Confirm.aspx":
                BigDecimal fee = amount(q.get("FeeAmt"));
                if (fee == null) {
                    message(exchange, "购电金额不正确");
                } else if (fee.compareTo(new BigDecimal(state.get("cardBalance"))) > 0) {
                    message(exchange, "校园卡余额不足");
                } else {
                    add("cardBalance", fee.negate());
                    message(exchange, "购电成功,房间" + q.get("RoomID") + "购电" + fee + "元");
                }
                return;
            case "/Web/Student/PwdChange.aspx":
                if (!state.get("password").equals(q.get("tbOldPwd"))) {
                    message(exchange, "原密码错误");
                } else if (!q.getOrDefault("tbPwd", "").equals(q.get("tbPwd2"))) {
                    message(exchange, "两次输入的新密码不一致");
                } else {
                    state.put("password", q.get("tbPwd"));
                    message(exchange, "密码修改成功");
                }
                return;
            case "/Web/Student/Lose.aspx":
                if (!state.get("password").equals(q.get("tbPwd"))) {
                    message(exchange, "密码错误");
                } else {
                    state.put("cardStatus", "挂失");
                    message(exchange, "挂失成功");
                }
                return;
            default:
                reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** A page of records with two header rows, the records, and the pager row whose last link is the last page (no links for one page). */
    private void voucher(HttpExchange exchange, int page) throws IOException {
        List<String[]> all = new ArrayList<>(records);
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        StringBuilder html = new StringBuilder("<table><tbody><tr><td colspan=\"7\">消费记录</td></tr>"
                + "<tr><td>序号</td><td>时间</td><td>终端号</td><td>地点</td><td>金额</td><td>类型</td><td></td></tr>");
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            html.append("<tr><td>").append(i + 1).append("</td>");
            for (String cell : all.get(i)) {
                html.append("<td>").append(cell).append("</td>");
            }
            html.append("<td></td></tr>");
        }
        html.append("<tr><td colspan=\"7\">");
        for (int p = 1; pages > 1 && p <= pages; p++) {
            html.append("<a href=\"Voucher.aspx?page=").append(p).append("\">").append(p).append("</a> ");
        }
        page(exchange, html.append("</td></tr></tbody></table>").toString());
    }

    /** A positive amount of money in yuan and fen, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void add(String key, BigDecimal amount) {
        state.put(key, new BigDecimal(state.get(key)).add(amount).setScale(2).toPlainString());
    }

    private String session(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";\\s*")) {
                String id = part.substring(part.indexOf('=') + 1);
                if (part.startsWith("ASP.NET_SessionId=") && codes.containsKey(id)) {
                    return id;
                }
            }
        }
        String id = Long.toHexString(random.nextLong());
        codes.put(id, "");
        exchange.getResponseHeaders().add("Set-Cookie", "ASP.NET_SessionId=" + id + "; path=/");
        return id;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String hidden(String name) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + Long.toHexString(name.hashCode()) + "\"/>";
    }

    private static String row(String name, String value) {
        return "<tr><td>" + name + "</td><td>" + value + "</td></tr>";
    }

    private static void message(HttpExchange exchange, String text) throws IOException {
        page(exchange, "<span id=\"lblMsg\">" + text + "</span>");
    }

    private static void page(HttpExchange exchange, String body) throws IOException {
        reply(exchange, 200, "text/html; charset=utf-8", ("<html><body><form method=\"post\">" + body
                + "</form></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The code drawn as four seven-segment digits, dark on light, as a PNG. */
    private static byte[] image(String code) throws IOException {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(new java.awt.Color(0x1A237E));
        for (int d = 0; d < code.length(); d++) {
            int segments = SEGMENTS[code.charAt(d) - '0'];
            for (int bar = 0; bar < 7; bar++) {
                if ((segments >> bar & 1) != 0) {
                    int[] r = BARS[bar];
                    g.fillRect(6 + d * 19 + r[0], 4 + r[1], r[2], r[3]);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
