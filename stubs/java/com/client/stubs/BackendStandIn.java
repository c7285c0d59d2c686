/*
 * Stand-in for the app's backend (the server that com.client.base.http.HttpUtils posts to), for the
 * tests and for running the app here. A JDK HttpServer on 127.0.0.1 at the port of URLS.SERVER.
 * It answers every method HttpUtils posts (form POST to /api/<method>, /study/<method>,
 * /base/<method>) from its data file com/client/stubs/backend.json, computing each reply from the
 * request: filters, the user by device id or by name and password, reports scored from the
 * submitted answers and kept in memory for getReport/getReportqus. It also serves the question page
 * (/page/question, whose script hands the answers to injectedObject.startFunction) and the analysis
 * page (/page/analysis). It starts unpaid: only addPayRecord, a test's own call, adds a pay record.
 * Replies: {"code":200,"msg":"","data":...}; a refused request has code 400/401/404 and a message.
 * Run alone: java -cp <test classpath> com.client.stubs.BackendStandIn (see README, "Stand-ins").
 */
package com.client.stubs;

import com.client.base.http.URLS;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BackendStandIn {
	private static final int PAGE_SIZE = 10;
	private static final Map<String, Set<String>> DOMAINS = new LinkedHashMap<>();

	static {
		DOMAINS.put("api", new HashSet<>(Arrays.asList("getKe", "getBan", "getXiu", "getTree_s2", "getExamtype",
				"getExamcity", "getExamnianji", "getExam", "getTesttype", "getTestlev")));
		DOMAINS.put("study", new HashSet<>(Arrays.asList("signLogin", "login", "getQuestion", "getQuestiontext",
				"getReport", "getReportqus", "createReport", "appVersion", "getPayrecord", "getQuestiontexthtml",
				"getQuestionhtml")));
		DOMAINS.put("base", new HashSet<>(Arrays.asList("getApiurl")));
	}

	private final Gson gson = new Gson();
	private final JsonObject data;
	private final HttpServer server;
	private final List<JsonObject> users = new ArrayList<>();
	private final List<Map<String, Object>> reports = new ArrayList<>();
	private final Set<String> emptyReplies = new HashSet<>();
	private String base;

	private BackendStandIn(int port) throws IOException {
		data = JsonParser.parseReader(new InputStreamReader(
				BackendStandIn.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement u : data.getAsJsonArray("users")) {
			JsonObject user = u.getAsJsonObject().deepCopy();
			user.add("pays", new JsonArray());
			users.add(user);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the stand-in on the port of URLS.SERVER. */
	public static BackendStandIn start() throws IOException {
		return new BackendStandIn(URI.create(URLS.SERVER).getPort());
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Backend stand-in at " + URLS.SERVER);
	}

	/** Test hook: the user of this device gets a paid record valid for days (negative: already expired). */
	public synchronized void addPayRecord(String device, String payDitch, boolean autoContinue, int days) {
		Map<String, Object> pay = new LinkedHashMap<>();
		pay.put("payDitch", payDitch);
		pay.put("autoContinue", autoContinue ? "是" : "否");
		pay.put("paid", System.currentTimeMillis());
		pay.put("expires", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days));
		userByDevice(device).getAsJsonArray("pays").add(gson.toJsonTree(pay));
	}

	/** Test hook: the next call of this method gets a 200 reply with an empty body. */
	public synchronized void replyEmptyTo(String method) {
		emptyReplies.add(method);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		try {
			String[] path = ex.getRequestURI().getPath().split("/");
			Map<String, String> q = form(ex.getRequestURI().getRawQuery());
			base = "http://" + ex.getRequestHeaders().getFirst("Host");
			if (path.length == 3 && path[1].equals("page")) {
				String html = path[2].equals("question") ? questionPage(q) : path[2].equals("analysis") ? analysisPage(q) : null;
				send(ex, html == null ? 404 : 200, html == null ? "" : html, "text/html; charset=utf-8");
				return;
			}
			String method = path.length == 3 ? path[2] : "";
			if (!"POST".equals(ex.getRequestMethod()) || !DOMAINS.containsKey(path[1]) || !DOMAINS.get(path[1]).contains(method)) {
				send(ex, 404, "", "text/plain");
				return;
			}
			if (emptyReplies.remove(method)) {
				send(ex, 200, "", "application/json");
				return;
			}
			q = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			Map<String, Object> reply = new LinkedHashMap<>();
			try {
				reply.put("data", answer(method, q));
				reply.put("code", 200);
				reply.put("msg", "");
			} catch (Refused r) {
				reply.put("code", r.code);
				reply.put("msg", r.getMessage());
			}
			send(ex, 200, gson.toJson(reply), "application/json; charset=utf-8");
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "", "text/plain");
		}
	}

	private Object answer(String method, Map<String, String> q) throws Refused {
		String duan = q.get("duan"), ke = q.get("ke");
		switch (method) {
			case "getKe": {
				List<Map<String, String>> list = new ArrayList<>();
				for (JsonObject s : rows("subjects", "duan", duan)) {
					list.add(map("name", str(s, "name"), "img", base + "/" + str(s, "img")));
				}
				return page(list.size(), list);
			}
			case "getBan":
				return names(values(rows("editions", "duan", duan, "ke", ke), "ban"));
			case "getXiu": {
				Set<String> xiu = new LinkedHashSet<>();
				for (JsonObject e : rows("editions", "duan", duan, "ke", ke, "ban", q.get("ban"))) {
					for (JsonElement x : e.getAsJsonArray("xiu")) {
						xiu.add(x.getAsString());
					}
				}
				return names(xiu);
			}
			case "getTree_s2": {
				String cat = need(q, "cat");
				List<JsonObject> rows = "1".equals(cat)
						? rows("chapters", "cat", cat, "duan", duan, "ke", ke, "ban", q.get("ban"), "xiu", q.get("xiu"))
						: rows("chapters", "cat", cat, "duan", duan, "ke", ke);
				List<Map<String, String>> list = new ArrayList<>();
				for (JsonObject c : rows) {
					list.add(map("name", str(c, "name"), "code", str(c, "code")));
				}
				return page(list.size(), list);
			}
			case "getExamtype":
				return names(values(rows("exams"), "type"));
			case "getExamcity":
				return names(values(rows("exams"), "city"));
			case "getExamnianji":
				return names(values(rows("exams", "duan", duan), "nianji"));
			case "getExam": {
				List<Map<String, String>> list = new ArrayList<>();
				String search = q.get("search");
				for (JsonObject e : rows("exams", "duan", duan, "ke", ke, "city", q.get("city"), "type", q.get("type"), "nianji", q.get("nianji"))) {
					if (search == null || str(e, "exam_title").contains(search)) {
						list.add(map("exam_title", str(e, "exam_title"), "exam_code", str(e, "exam_code")));
					}
				}
				int from = Math.max(0, (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * PAGE_SIZE);
				return page(list.size(), list.subList(Math.min(from, list.size()), Math.min(from + PAGE_SIZE, list.size())));
			}
			case "getTesttype":
			case "getTestlev": {
				Set<String> codes = new HashSet<>();
				for (JsonObject c : rows("chapters", "duan", duan, "ke", ke)) {
					codes.add(str(c, "code"));
				}
				for (JsonObject e : rows("exams", "duan", duan, "ke", ke)) {
					codes.add(str(e, "exam_code"));
				}
				Set<String> out = new LinkedHashSet<>();
				for (JsonObject x : rows("questions")) {
					if (codes.contains(str(x, "code"))) {
						out.add(str(x, method.equals("getTesttype") ? "type" : "lev"));
					}
				}
				return names(out);
			}
			case "signLogin":
				return user(userByDevice(need(q, "ID")));
			case "login":
				for (JsonObject u : users) {
					if (str(u, "username").equals(q.get("username")) && u.has("password") && str(u, "password").equals(q.get("userpassword"))) {
						return user(u);
					}
				}
				throw new Refused(401, "用户名或密码错误");
			case "getQuestion": {
				userById(q.get("uid"));
				List<Map<String, Object>> list = new ArrayList<>();
				for (JsonObject x : rows("questions", "code", need(q, "code"))) {
					list.add(question(x, false));
				}
				return map("result", list);
			}
			case "getQuestiontext":
				userById(q.get("uid"));
				return question(questionById(need(q, "qid")), true);
			case "getQuestionhtml": {
				String uid = str(userById(q.get("uid")), "uid"), code = need(q, "code");
				// no questions for this code: no page (the app shows "question source unavailable")
				return map("url", rows("questions", "code", code).isEmpty() ? ""
						: "page/question?code=" + enc(code) + "&cat=" + enc(need(q, "cat")) + "&uid=" + enc(uid));
			}
			case "getQuestiontexthtml": {
				userById(q.get("uid"));
				return map("url", "page/analysis?qid=" + enc(str(questionById(need(q, "qid")), "Qus_UID"))
						+ "&zuoda=" + enc(q.getOrDefault("Ans_zuoda", "0")));
			}
			case "createReport":
				return createReport(q);
			case "getReport": {
				String uid = str(userById(q.get("uid")), "uid");
				List<Object> list = new ArrayList<>();
				for (Map<String, Object> r : reports) {
					Map<?, ?> item = (Map<?, ?>) r.get("report");
					if (uid.equals(item.get("User_ID")) && need(q, "cat").equals(r.get("cat"))
							&& (duan == null || duan.equals(r.get("duan"))) && (ke == null || ke.equals(item.get("subject")))) {
						list.add(item);
					}
				}
				return map("result", list);
			}
			case "getReportqus": {
				String uid = str(userById(q.get("uid")), "uid");
				for (Map<String, Object> r : reports) {
					Map<?, ?> item = (Map<?, ?>) r.get("report");
					if (item.get("Report_ID").equals(q.get("rid")) && uid.equals(item.get("User_ID"))) {
						return map("userinfo", r.get("userinfo"), "report", item, "question", r.get("question"));
					}
				}
				throw new Refused(404, "报告不存在");
			}
			case "appVersion": {
				JsonObject v = data.getAsJsonObject("version");
				boolean newer = v.get("versionCode").getAsInt() > Integer.parseInt(q.getOrDefault("versionCode", "0"));
				return map("versionCode", v.get("versionCode").getAsInt(), "versionName", str(v, "versionName"),
						"url", newer ? base + "/" + str(v, "url") : "");
			}
			case "getApiurl":
				return map("url", base, "welcomeimg", base + "/" + str(data, "welcomeimg"));
			case "getPayrecord": {
				List<Map<String, String>> list = new ArrayList<>();
				for (JsonElement p : userByDevice(need(q, "ID")).getAsJsonArray("pays")) {
					long expires = p.getAsJsonObject().get("expires").getAsLong();
					list.add(map("orderValid", expires > System.currentTimeMillis() ? "有效" : "已过期",
							"payDitch", str(p.getAsJsonObject(), "payDitch"), "autoContinue", str(p.getAsJsonObject(), "autoContinue"),
							"expiredTime", day(expires), "time", day(p.getAsJsonObject().get("paid").getAsLong())));
				}
				return map("result", list);
			}
			default:
				throw new Refused(404, "no such method");
		}
	}

	/** Scores the answers (either form: the fields, or one "json" field from the question page) and keeps the report. */
	private Object createReport(Map<String, String> q) throws Refused {
		JsonObject in = new JsonObject();
		if (q.containsKey("json")) {
			in = JsonParser.parseString(q.get("json")).getAsJsonObject();
		} else {
			for (String k : new String[]{"uid", "code", "cat"}) {
				if (q.containsKey(k)) {
					in.addProperty(k, q.get(k));
				}
			}
			in.add("Ans_QuesStruct", JsonParser.parseString(need(q, "Ans_QuesStruct")));
		}
		JsonObject user = userById(in.has("uid") ? in.get("uid").getAsString() : null);
		String code = in.has("code") ? in.get("code").getAsString() : "", cat = in.has("cat") ? in.get("cat").getAsString() : "";
		JsonObject unit = null;
		for (JsonObject c : rows("chapters", "code", code)) {
			unit = c;
		}
		for (JsonObject e : rows("exams", "exam_code", code)) {
			unit = e;
		}
		List<JsonObject> questions = rows("questions", "code", code);
		if (unit == null || questions.isEmpty()) {
			throw new Refused(404, "试卷不存在");
		}
		Map<String, String> given = new LinkedHashMap<>();
		for (JsonElement a : in.getAsJsonArray("Ans_QuesStruct")) {
			given.put(str(a.getAsJsonObject(), "Qus_UID"), str(a.getAsJsonObject(), "Ans_zuoda"));
		}
		String name = unit.has("name") ? str(unit, "name") : str(unit, "exam_title");
		List<Map<String, String>> marks = new ArrayList<>();
		int right = 0;
		for (JsonObject x : questions) {
			List<String> daan = new ArrayList<>();
			for (JsonElement s : x.getAsJsonArray("Ans_QuesStruct")) {
				daan.add(str(s.getAsJsonObject(), "daan"));
			}
			String zuoda = given.getOrDefault(str(x, "Qus_UID"), "0"), rightAnswer = String.join(",", daan);
			boolean ok = rightAnswer.equals(zuoda);
			right += ok ? 1 : 0;
			marks.add(map("Qus_UID", str(x, "Qus_UID"), "Ans_zuoda", zuoda, "Ans_daan", rightAnswer, "is_right", ok ? "1" : "0", "class_name", name));
		}
		Map<String, String> item = map("Report_ID", "R" + (reports.size() + 1), "User_ID", str(user, "uid"), "subject", str(unit, "ke"),
				"class_name", name, "success", (right * 100 / questions.size()) + "%", "total", String.valueOf(questions.size()),
				"update_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		Map<String, Object> report = map("cat", cat, "duan", str(unit, "duan"), "userinfo", user(user), "report", item, "question", marks);
		reports.add(report);
		return map("userinfo", report.get("userinfo"), "report", item, "question", marks);
	}

	private String questionPage(Map<String, String> q) {
		String code = q.getOrDefault("code", "");
		List<JsonObject> questions = rows("questions", "code", code);
		if (questions.isEmpty()) {
			return null;
		}
		StringBuilder h = head("测评").append("<form id=\"f\">");
		for (JsonObject x : questions) {
			h.append("<div class=\"q\" data-id=\"").append(str(x, "Qus_UID")).append("\">").append(str(x, "title"));
			int i = 0;
			for (JsonElement s : x.getAsJsonArray("Ans_QuesStruct")) {
				String n = str(x, "Qus_UID") + "_" + i++;
				h.append("<p>").append(str(s.getAsJsonObject(), "title")).append("</p>");
				for (String o : new String[]{"A", "B", "C", "D"}) {
					if (s.getAsJsonObject().has(o)) {
						h.append("<label><input type=\"radio\" name=\"").append(n).append("\" value=\"").append(o).append("\">")
								.append(str(s.getAsJsonObject(), o)).append("</label><br>");
					}
				}
			}
			h.append("</div>");
		}
		return h.append("<button type=\"button\" id=\"submit\" onclick=\"submitAnswers()\">交卷</button></form><script>\n")
				.append("function submitAnswers(){var qs=document.querySelectorAll('.q'),out=[];\n")
				.append(" for(var i=0;i<qs.length;i++){var id=qs[i].getAttribute('data-id'),parts=[];\n")
				.append("  for(var j=0;qs[i].querySelector('input[name=\"'+id+'_'+j+'\"]');j++){\n")
				.append("   var c=qs[i].querySelector('input[name=\"'+id+'_'+j+'\"]:checked');parts.push(c?c.value:'0');}\n")
				.append("  out.push({Qus_UID:id,Ans_zuoda:parts.join(',')});}\n")
				.append(" injectedObject.startFunction(JSON.stringify({uid:").append(gson.toJson(q.getOrDefault("uid", "")))
				.append(",code:").append(gson.toJson(code)).append(",cat:").append(gson.toJson(q.getOrDefault("cat", "")))
				.append(",Ans_QuesStruct:out}));}\n")
				.append("function javacalljss(key){if(key=='enter'&&document.activeElement)document.activeElement.click();}\n")
				.append("</script></body></html>").toString();
	}

	private String analysisPage(Map<String, String> q) {
		JsonObject x;
		try {
			x = questionById(q.getOrDefault("qid", ""));
		} catch (Refused r) {
			return null;
		}
		List<String> daan = new ArrayList<>();
		StringBuilder h = head("解析").append(str(x, "title"));
		for (JsonElement s : x.getAsJsonArray("Ans_QuesStruct")) {
			h.append("<p>").append(str(s.getAsJsonObject(), "title")).append("</p>");
			for (String o : new String[]{"A", "B", "C", "D"}) {
				if (s.getAsJsonObject().has(o)) {
					h.append(str(s.getAsJsonObject(), o)).append("<br>");
				}
			}
			daan.add(str(s.getAsJsonObject(), "daan"));
		}
		String right = String.join(",", daan), mine = q.getOrDefault("zuoda", "0");
		return h.append("<p>正确答案：").append(right).append("</p><p class=\"").append(right.equals(mine) ? "right" : "wrong")
				.append("\">我的答案：").append("0".equals(mine) ? "未作答" : mine).append(right.equals(mine) ? " ✔" : " ✘")
				.append("</p><h3>解析</h3>").append(str(x, "Aus_Explain")).append("</body></html>").toString();
	}

	private static StringBuilder head(String title) {
		return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(title)
				.append("</title><style>.right{color:green}.wrong{color:red}</style></head><body>");
	}

	private Map<String, Object> question(JsonObject x, boolean withExplain) {
		List<Map<String, String>> parts = new ArrayList<>();
		for (JsonElement s : x.getAsJsonArray("Ans_QuesStruct")) {
			Map<String, String> part = map("title", str(s.getAsJsonObject(), "title"));
			for (String o : new String[]{"A", "B", "C", "D"}) {
				if (s.getAsJsonObject().has(o)) {
					part.put(o, str(s.getAsJsonObject(), o));
				}
			}
			parts.add(part);
		}
		Map<String, Object> out = map("Qus_UID", str(x, "Qus_UID"), "title", str(x, "title"), "from", str(x, "from"), "Ans_QuesStruct", parts);
		if (withExplain) {
			out.put("Aus_Explain", str(x, "Aus_Explain"));
		}
		return out;
	}

	private JsonObject questionById(String qid) throws Refused {
		for (JsonObject x : rows("questions", "Qus_UID", qid)) {
			return x;
		}
		throw new Refused(404, "试题不存在");
	}

	/** The user of a device; a device seen for the first time gets a new user without VIP. */
	private JsonObject userByDevice(String device) {
		for (JsonObject u : users) {
			if (str(u, "device").equals(device)) {
				return u;
			}
		}
		JsonObject u = new JsonObject();
		u.addProperty("uid", "U" + (users.size() + 1));
		u.addProperty("username", "TV" + device);
		u.addProperty("device", device);
		u.add("pays", new JsonArray());
		users.add(u);
		return u;
	}

	private JsonObject userById(String uid) throws Refused {
		for (JsonObject u : users) {
			if (str(u, "uid").equals(uid)) {
				return u;
			}
		}
		throw new Refused(401, "请先登录");
	}

	/** What the app sees of a user: status 0 VIP until vaildTime, 1 VIP expired, 2 never paid. */
	private Map<String, Object> user(JsonObject u) {
		long until = 0;
		for (JsonElement p : u.getAsJsonArray("pays")) {
			until = Math.max(until, p.getAsJsonObject().get("expires").getAsLong());
		}
		int status = until == 0 ? 2 : until > System.currentTimeMillis() ? 0 : 1;
		return map("uid", str(u, "uid"), "username", str(u, "username"), "classt", str(u, "classt"), "school", str(u, "school"),
				"status", status, "vaildTime", until == 0 ? "" : day(until));
	}

	/** Rows of a data list whose fields equal the given values; a null value does not filter. */
	private List<JsonObject> rows(String list, String... filters) {
		List<JsonObject> out = new ArrayList<>();
		next:
		for (JsonElement e : data.getAsJsonArray(list)) {
			JsonObject o = e.getAsJsonObject();
			for (int i = 0; i < filters.length; i += 2) {
				if (filters[i + 1] != null && !filters[i + 1].equals(str(o, filters[i]))) {
					continue next;
				}
			}
			out.add(o);
		}
		return out;
	}

	private static Set<String> values(List<JsonObject> rows, String field) {
		Set<String> out = new LinkedHashSet<>();
		for (JsonObject o : rows) {
			out.add(str(o, field));
		}
		return out;
	}

	private static Map<String, Object> names(Set<String> names) {
		return map("totalCount", names.size(), "result", String.join(",", names));
	}

	private static Map<String, Object> page(int total, List<?> list) {
		return map("totalCount", total, "result", list);
	}

	private static String need(Map<String, String> q, String key) throws Refused {
		String v = q.get(key);
		if (v == null || v.isEmpty()) {
			throw new Refused(400, "缺少参数 " + key);
		}
		return v;
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static String day(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}

	private static String enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	private static <V> Map<String, V> map(Object... kv) {
		Map<String, V> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], (V) kv[i + 1]);
		}
		return m;
	}

	/** An x-www-form-urlencoded body (or query) as decoded names and values. */
	public static Map<String, String> form(String raw) {
		Map<String, String> m = new LinkedHashMap<>();
		if (raw != null && !raw.isEmpty()) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}

	private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static class Refused extends Exception {
		final int code;

		Refused(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}
}
