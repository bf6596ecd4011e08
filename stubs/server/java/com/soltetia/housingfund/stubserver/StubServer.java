/*
 * Stand-in for the housing-fund server, which cannot be had here. A small HTTPS server (JDK
 * HttpsServer + Gson) that serves the app's endpoints under /api/ for the one member of its data
 * file (stub-data.json), doing the work itself: filters, balances, counts, deletes, status
 * changes, uploads, password changes and the cancellation applications it records. State lives in
 * memory and starts from the data file each time. Its certificate is self-signed for 127.0.0.1,
 * made with the JDK's keytool once per run; a client trusts it through trustingSocketFactory().
 * Run alone: StubServer [port] (default 8266), on 127.0.0.1; the app reaches it when
 * housingfund.baseUrl is 127.0.0.1:PORT/api/.
 */
package com.soltetia.housingfund.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class StubServer {

    public static final int PAGE_SIZE = 5;
    private static final Pattern ENCRYPTED_PASSWORD = Pattern.compile("<key>([A-Za-z0-9+/=\\s]+)<key>([A-Za-z0-9+/=\\s]+)");

    private static final char[] KEYSTORE_PASSWORD = "stubserver".toCharArray();
    private static KeyStore keyStore;

    private final HttpsServer server;
    private final JsonObject data;
    private final JsonObject member;
    private final Path uploadDir;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int applicationCount;

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        member = data.getAsJsonObject("member");
        uploadDir = Files.createTempDirectory("housingfund-uploads");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), KEYSTORE_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8266);
        System.out.println("stub server: -Dhousingfund.baseUrl=" + stub.baseUrl());
    }

    /** The server's address and path; the app's own https:// goes before it. */
    public String baseUrl() {
        return "127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Sockets for a client that trusts this server's certificate (as a device with it installed). */
    public static SSLSocketFactory trustingSocketFactory() throws IOException {
        try {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            return tls.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static synchronized KeyStore keyStore() throws IOException, GeneralSecurityException {
        if (keyStore == null) {
            Path file = Files.createTempDirectory("housingfund-tls").resolve("stubserver.p12");
            String password = new String(KEYSTORE_PASSWORD);
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", file.toString(), "-storetype", "PKCS12", "-storepass", password,
                    "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1")
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try {
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                store.load(in, KEYSTORE_PASSWORD);
            }
            keyStore = store;
        }
        return keyStore;
    }

    public void stop() {
        server.stop(0);
    }

    /** The member's record as the server holds it now. */
    public JsonObject member() {
        return member;
    }

    /** The last code SmsSend made for a mobile (it stands in for the SMS the member would get). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The endpoints served so far, in order (the server's request log). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
            requests.add(endpoint);
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("upload/FileUpload".equals(endpoint)) {
                reply = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } else {
                JsonObject params = body.length == 0 ? query(exchange.getRequestURI().getRawQuery())
                        : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                reply = dispatch(endpoint, params);
            }
        } catch (RuntimeException e) {
            reply = fail("请求有误: " + e);
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(String endpoint, JsonObject params) {
        switch (endpoint) {
            case "External/GetAppModule":
                return appModules(str(params, "moduleid"));
            case "Business/GetAccountDetail":
                return accountDetail(str(params, "mobile"), str(params, "cxcode"));
            case "Business/GetUserInfo":
                return userInfo(str(params, "mobile"), str(params, "cxcode"));
            case "Business/GetCredConfig":
                return credentials(str(params, "ywyy"));
            case "Business/CanAppYw":
                return canApply(str(params, "iOp"));
            case "Business/WebGrxh":
                return applyCancellation(params);
            case "Business/GetMyAppHdList":
                return ok(member.getAsJsonArray("businesses"));
            case "Business/DeleteMyAppHd":
                return delete("businesses", str(params, "hdincode"));
            case "Business/GetMyYuyueList":
                return ok(member.getAsJsonArray("reservations"));
            case "Business/DeleteMyAppYuyue":
                return delete("reservations", str(params, "hdincode"));
            case "Business/CancelMyAppYuyue":
                return cancelReservation(str(params, "hdincode"));
            case "Message/GetAll":
                return messages(Integer.parseInt(str(params, "PageIndex")));
            case "External/SmsSend":
                return sendSms(str(params, "mobile"));
            case "External/ResetPassWord":
                return resetPassword(str(params, "mobile"), str(params, "code"), str(params, "password"));
            default:
                return null;
        }
    }

    private JsonObject appModules(String moduleId) {
        JsonArray entries = new JsonArray();
        for (JsonElement module : data.getAsJsonArray("modules")) {
            if (str(module.getAsJsonObject(), "moduleid").equals(moduleId)) {
                entries.add(row("title", str(module.getAsJsonObject(), "title"), "code", str(module.getAsJsonObject(), "code")));
            }
        }
        return ok(entries);
    }

    /** The transactions oldest first, each with the balance after it. */
    private List<JsonObject> ledger() {
        List<JsonObject> ledger = new ArrayList<>();
        for (JsonElement transaction : member.getAsJsonArray("transactions")) {
            ledger.add(transaction.getAsJsonObject().deepCopy());
        }
        ledger.sort(Comparator.comparing(t -> str(t, "date")));
        double balance = 0;
        for (JsonObject transaction : ledger) {
            balance += transaction.get("amount").getAsDouble();
            transaction.addProperty("balance", money(balance));
            transaction.addProperty("amount", money(transaction.get("amount").getAsDouble()));
        }
        return ledger;
    }

    private JsonObject accountDetail(String mobile, String cxcode) {
        if (!isMember(mobile)) {
            return fail("用户不存在");
        }
        if (!List.of("grzmall", "grzmjiao", "grzmtiqu").contains(cxcode)) {
            return fail("不支持的查询类型");
        }
        JsonArray rows = new JsonArray();
        List<JsonObject> ledger = ledger();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            boolean deposit = !str(ledger.get(i), "amount").startsWith("-");
            if ("grzmall".equals(cxcode) || deposit == "grzmjiao".equals(cxcode)) {
                rows.add(ledger.get(i));
            }
        }
        JsonObject result = new JsonObject();
        result.add("transData", rows);
        return ok(result);
    }

    private JsonObject userInfo(String mobile, String cxcode) {
        JsonArray rows = new JsonArray();
        if ("xhyy".equals(cxcode)) {
            for (JsonElement reason : data.getAsJsonArray("cancellationReasons")) {
                rows.add(field(str(reason.getAsJsonObject(), "id"), str(reason.getAsJsonObject(), "text")));
            }
            return ok(rows);
        }
        if (!isMember(mobile)) {
            return fail("用户不存在");
        }
        JsonObject loan = member.getAsJsonObject("loan");
        if ("grxx".equals(cxcode)) {
            rows.add(field("姓名", str(member, "name")));
            rows.add(field("身份证号", str(member, "idNumber")));
            rows.add(field("手机号码", str(member, "mobile")));
            rows.add(field("单位名称", str(member, "employer")));
        } else if ("zhxx".equals(cxcode)) {
            List<JsonObject> ledger = ledger();
            rows.add(field("公积金账号", str(member, "fundAccount")));
            rows.add(field("账户余额", ledger.isEmpty() ? money(0) : str(ledger.get(ledger.size() - 1), "balance")));
            rows.add(field("月缴存额", money(member.get("monthlyDeposit").getAsDouble())));
            rows.add(field("账户状态", str(member, "state")));
        } else if ("dkxx".equals(cxcode)) {
            rows.add(field("合同编号", str(loan, "contract")));
            rows.add(field("贷款金额", str(loan, "amount")));
            rows.add(field("贷款期限", str(loan, "term")));
            rows.add(field("贷款利率", str(loan, "rate")));
            rows.add(field("贷款余额", str(loan, "balance")));
        } else if ("dkjd".equals(cxcode)) {
            for (JsonElement step : member.getAsJsonArray("loanProgress")) {
                rows.add(field(str(step.getAsJsonObject(), "step"), str(step.getAsJsonObject(), "state")));
            }
        } else {
            return fail("不支持的查询类型");
        }
        return ok(rows);
    }

    private JsonObject reason(String id) {
        for (JsonElement reason : data.getAsJsonArray("cancellationReasons")) {
            if (str(reason.getAsJsonObject(), "id").equals(id)) {
                return reason.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject credentials(String reasonId) {
        JsonObject reason = reason(reasonId);
        if (reason == null) {
            return fail("未知的销户原因");
        }
        JsonArray documents = new JsonArray();
        for (JsonElement name : reason.getAsJsonArray("documents")) {
            documents.add(row("name", name.getAsString()));
        }
        return ok(documents);
    }

    private JsonObject upload(String contentType, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(contentType, body);
        if (!isMember(parts.containsKey("mobile") ? new String(parts.get("mobile"), StandardCharsets.UTF_8) : null)) {
            return fail("用户不存在");
        }
        if (!parts.containsKey("picture") || parts.get("picture").length == 0) {
            return fail("未收到图片");
        }
        String name = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ".jpg";
        Files.write(uploadDir.resolve(name), parts.get("picture"));
        return ok(row("flename", name));
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return parts;
        }
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private JsonObject canApply(String operation) {
        String type = str(data.getAsJsonObject("businessTypes"), operation);
        if (type.isEmpty()) {
            return fail("不支持的业务");
        }
        for (JsonElement business : member.getAsJsonArray("businesses")) {
            JsonObject record = business.getAsJsonObject();
            if (type.equals(str(record, "SBusinessType")) && !"1".equals(str(record, "IStatusFlag"))) {
                return fail("您已有未办结的" + type + "业务");
            }
        }
        return ok(null);
    }

    private JsonObject applyCancellation(JsonObject params) {
        JsonObject reason = reason(str(params, "reasonId"));
        if (reason == null) {
            return fail("未知的销户原因");
        }
        JsonArray pictures = params.has("uploadPictures") ? params.getAsJsonArray("uploadPictures") : new JsonArray();
        if (pictures.size() < reason.getAsJsonArray("documents").size()) {
            return fail("证件不全");
        }
        for (JsonElement picture : pictures) {
            String urlPath = str(picture.getAsJsonObject(), "urlPath");
            if (urlPath.isEmpty() || urlPath.contains("/") || !Files.isRegularFile(uploadDir.resolve(urlPath))) {
                return fail("图片未上传: " + str(picture.getAsJsonObject(), "name"));
            }
        }
        JsonObject record = row("LHdIncode", LocalDate.now().toString().replace("-", "") + String.format(Locale.ROOT, "%04d", ++applicationCount),
                "SBusinessType", str(data.getAsJsonObject("businessTypes"), "1"));
        record.addProperty("SGrxm", str(params, "name"));
        record.addProperty("SSfzhm", str(params, "sfzhm"));
        record.addProperty("SMphone", str(member, "mobile"));
        record.addProperty("SShenqinqRq", LocalDate.now().toString());
        record.addProperty("SZqyy", str(reason, "text"));
        record.addProperty("SStatus", "待审核");
        record.addProperty("IStatusFlag", "0");
        record.add("uploadPictures", pictures);
        member.getAsJsonArray("businesses").add(record);
        return ok(null);
    }

    private JsonObject find(String list, String hdincode) {
        for (JsonElement item : member.getAsJsonArray(list)) {
            if (str(item.getAsJsonObject(), "LHdIncode").equals(hdincode)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject delete(String list, String hdincode) {
        JsonObject item = find(list, hdincode);
        if (item == null) {
            return fail("记录不存在: " + hdincode);
        }
        member.getAsJsonArray(list).remove(item);
        return ok(null);
    }

    private JsonObject cancelReservation(String hdincode) {
        JsonObject reservation = find("reservations", hdincode);
        if (reservation == null) {
            return fail("记录不存在: " + hdincode);
        }
        if ("2".equals(str(reservation, "IStatusFlag"))) {
            return fail("该预约已取消");
        }
        reservation.addProperty("SStatus", "已取消");
        reservation.addProperty("IStatusFlag", "2");
        return ok(null);
    }

    private JsonObject messages(int page) {
        List<JsonElement> all = new ArrayList<>();
        member.getAsJsonArray("messages").forEach(all::add);
        all.sort(Comparator.comparing((JsonElement m) -> str(m.getAsJsonObject(), "sendTime")).reversed());
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            rows.add(all.get(i));
        }
        return ok(rows);
    }

    private JsonObject sendSms(String mobile) {
        if (!isMember(mobile)) {
            return fail("手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[stub sms] " + mobile + ": " + code);
        return ok(null);
    }

    private JsonObject resetPassword(String mobile, String code, String password) {
        if (!isMember(mobile) || code.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            return fail("验证码错误");
        }
        if (!ENCRYPTED_PASSWORD.matcher(password).matches()) {
            return fail("密码格式错误");
        }
        smsCodes.remove(mobile);
        member.addProperty("password", password);
        return ok(null);
    }

    private boolean isMember(String mobile) {
        return str(member, "mobile").equals(mobile);
    }

    private static JsonObject query(String rawQuery) {
        JsonObject params = new JsonObject();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static JsonObject row(String... keysAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static JsonObject field(String name, String content) {
        return row("fieldName", name, "fieldContent", content);
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject reply = row("success", "0", "message", "成功");
        if (result != null) {
            reply.add("data", result);
        }
        return reply;
    }

    private static JsonObject fail(String message) {
        return row("success", "1", "message", message);
    }
}
