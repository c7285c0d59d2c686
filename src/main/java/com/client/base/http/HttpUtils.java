/*
 * Wraps each server action the app calls in a static method that fills a parameter map and posts
 * it through the shared OkHttpPostMethod instance to one of the API base addresses. The reply is
 * decoded with Gson into a ModelResponse of the matching bean. Every callback follows one path: a
 * positive index and a body passing StringUtil.isVale lead to parsing. A successful response whose
 * data passes the method's own check reaches the listener as onClicked(1, 1, ...) or, in two
 * methods, onClicked(2, 2, ...), while an unsuccessful one goes to API.httpCode with its code and
 * message. Some results are also written to CacheUtil or PreferencesTool under keys built from the
 * request arguments, and thirteen of the methods end every reply by calling the listener again
 * with onClicked(0, 0, null, false).
 */
package com.client.base.http;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Log;

import com.client.base.R;
import com.client.base.model.AnalysisModel;
import com.client.base.model.AppVersionBean;
import com.client.base.model.ChapterBean;
import com.client.base.model.CourseBean;
import com.client.base.model.PayRecordResponse;
import com.client.base.model.QuestionBean;
import com.client.base.model.QuestionItemBean;
import com.client.base.model.QuestionModel;
import com.client.base.model.QuestionReportBean;
import com.client.base.model.ReportBean;
import com.client.base.model.ReportDetailResponse;
import com.client.base.model.ServerIP;
import com.client.base.model.SubjectBean;
import com.client.base.model.UserBean;
import com.client.common.impl.OnClickLisetener;
import com.client.common.okhttp.HttpResultInterface;
import com.client.common.okhttp.OkHttpPostMethod;
import com.client.common.response.ModelResponse;
import com.client.common.util.AppUtils;
import com.client.common.util.CacheUtil;
import com.client.common.util.PreferencesTool;
import com.client.common.util.StringUtil;
import com.client.common.util.ToastTool;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so calls share no state inside this class; the only
 * shared state is in the cache and preference stores some methods write to.
 */
public class HttpUtils {
    // 使用设备ID登陆
    public static void signLogin(final Activity context, final OnClickLisetener<UserBean> lisetener) {
        // Sends only the device identifier under key ID, with no user name or password, unlike
        // logint.
        Map<String, Object> params = new HashMap<>();
        params.put("ID", AppUtils.getDeviceId(context));
        // Targets the address from API.API_domain_study; every method in this class passes the
        // same empty string as the fifth argument to getData.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "signLogin", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    // A non-positive index or a body failing StringUtil.isVale skips parsing
                    // entirely, leaving only the closing listener call at the end.
                    if (index > 0 && StringUtil.isVale(data)) {
                        // The anonymous TypeToken subclass keeps the generic argument at runtime,
                        // so Gson builds a UserBean inside the ModelResponse rather than a plain
                        // map.
                        ModelResponse<UserBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<UserBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                UserBean result = response.getData();
                                // A successful response counts as a login only when it carries a
                                // uid passing StringUtil.isVale; otherwise nothing is cached or
                                // toasted and no success call is made.
                                if (result != null && StringUtil.isVale(result.getUid())) {
                                    ToastTool.toastMessage(context, R.string.login_success);
                                    // Stores the whole user object under key user_cache, the same
                                    // key logint writes, so a login on either path replaces the
                                    // user cached by the other.
                                    CacheUtil.saveObject(context, result, "user_cache");
                                    if (lisetener != null) {
                                        // Success is reported as codes 1, 1 with the user and flag
                                        // false; the same listener then still receives the (0, 0,
                                        // null, false) call below.
                                        lisetener.onClicked(1, 1, result, false);
                                    }
                                }
                            } else {
                                // Server-side failures are handed to API.httpCode; a null message
                                // is replaced by an empty string so that call never receives null.
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception, whether from parsing, caching or the listener itself, is only
                    // printed, so control still falls through to the closing call.
                    e.printStackTrace();
                }
                // Runs after every reply, success or not. A listener that treats this call as a
                // failure will also do so right after a successful login.
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    /**
     * Logs in with a user name and password. The handling after the reply matches signLogin,
     * including the user_cache key, the toast and the trailing (0, 0, null) call.
     */
    public static void logint(final Activity context, String username, String password, final OnClickLisetener<UserBean> lisetener) {
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("userpassword", password);
        // Posts to action login on the same study address that signLogin uses.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "login", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<UserBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<UserBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                UserBean result = response.getData();
                                // Same uid check as signLogin: a success without a uid is ignored,
                                // apart from the closing call.
                                if (result != null && StringUtil.isVale(result.getUid())) {
                                    ToastTool.toastMessage(context, R.string.login_success);
                                    CacheUtil.saveObject(context, result, "user_cache");
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fires even after the success call above, so one successful login produces two
                // listener calls in order: (1, 1, user) and then (0, 0, null).
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    /**
     * Requests the ke list for one stage. Unlike the login methods, failures never reach the
     * listener here: it is called once, and only on success.
     */
    public static void getKe(final Activity context, int duan, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        Map<String, Object> params = new HashMap<>();
        // duan 1, 2 and 3 map to the primary, junior and senior school labels sent to the server.
        // Any other value sends no duan key at all, though the cache key below still includes the
        // raw number, for example getKe_0.
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        // Uses API.API_domain rather than the study address used by the login, question and report
        // methods.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getKe", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        // The reply is read as a CourseBean, not a SubjectBean, and is converted
                        // afterwards.
                        ModelResponse<CourseBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<CourseBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                CourseBean result = response.getData();
                                // Null data or a null result list ends the callback with no
                                // listener call and nothing cached.
                                if (result != null && result.getResult() != null) {
                                    // Logs the server's total count next to the size of the
                                    // returned list under tag URL, for example 12---12.
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult().size());
                                    // CourseBean.convert turns the course reply into the
                                    // SubjectBean shape that this method caches and hands on.
                                    SubjectBean _result = CourseBean.convert(result);
                                    // The cache key is getKe_ plus the stage number, for example
                                    // getKe_2, so each stage keeps its own entry and each new
                                    // reply overwrites it.
                                    CacheUtil.saveObject(context, _result, "getKe_" + duan);
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                // Server failures go to API.httpCode only; this method's listener
                                // hears nothing in that case.
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception ends the callback after printing; with no closing call, the
                    // listener isn't told about a parse error.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the ban list for a given stage and ke, converts it with SubjectBean.convert and
     * caches it per stage and ke.
     */
    public static void getBan(final Activity context, int duan, final String ke, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        Map<String, Object> params = new HashMap<>();
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        // ke is put as given; HashMap accepts a null value, so a null ke is still stored under the
        // key.
        params.put("ke", ke);
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getBan", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                // Here getResult must pass StringUtil.isVale rather than merely
                                // being non-null as in getKe. If it fails, nothing is cached and
                                // the listener isn't called.
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    // Passes the stage, res and false to the converter; getXiu,
                                    // getExamnianji and getTesttype use the same call shape.
                                    SubjectBean _result = SubjectBean.convert(result, duan, res, false);
                                    // The key combines stage and ke, so duan 2 with ke X gives
                                    // getBan_2_X. By Java string concatenation, a null ke yields
                                    // the text null inside the key.
                                    CacheUtil.saveObject(context, _result, "getBan_" + duan + "_" + ke);
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Narrows the getBan request by one more argument, ban, and caches the result per stage, ke
     * and ban.
     */
    public static void getXiu(final Activity context, int duan, final String ke, final String ban, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        Map<String, Object> params = new HashMap<>();
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        params.put("ke", ke);
        params.put("ban", ban);
        // Posts to action getXiu on API.API_domain; the reply handling is the same as in getBan.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getXiu", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    SubjectBean _result = SubjectBean.convert(result, duan, res, false);
                                    // Key example: duan 3 with ke X and ban Y gives getXiu_3_X_Y.
                                    CacheUtil.saveObject(context, _result, "getXiu_" + duan + "_" + ke + "_" + ban);
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches a ChapterBean through action getTree_s2. Unlike the list methods, nothing is cached
     * and the parsed bean is passed on without conversion.
     */
    public static void getTree(final Activity context, int duan, final String ke, final String ban, final String xiu, int cat, final OnClickLisetener<ChapterBean> lisetener) {
        Map<String, Object> params = new HashMap<>();
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        params.put("ke", ke);
        // cat is always sent. ban and xiu are added only when cat is 1, so for any other cat those
        // two arguments are left out even if set.
        params.put("cat", cat);
        if (cat == 1) {
            params.put("ban", ban);
            params.put("xiu", xiu);
        }
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getTree_s2", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ChapterBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<ChapterBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                ChapterBean result = response.getData();
                                // Only null data or a null result list blocks the success call; an
                                // empty list still counts as success.
                                if (result != null && result.getResult() != null) {
                                    if (lisetener != null) {
                                        // The flag is true here, while the cached list methods
                                        // pass false.
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lisetener != null) {
                    // Closing call after every reply, including after the success call above.
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    // 根据id获取试卷
    public static void getQuestiont(final Activity context, final String code, final int cat, final String UID, final OnClickLisetener<QuestionBean> lisetener) {
        // Sends code, cat and uid to action getQuestion on the study address.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("cat", cat);
        params.put("uid", UID);
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getQuestion", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<QuestionBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<QuestionBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                QuestionBean result = response.getData();
                                if (result != null) {
                                    // Splits success by list content. A non-empty list gives codes
                                    // 1, 1, while a null or empty list gives 2, 2 with the same
                                    // result object; for example, a reply with zero items arrives
                                    // as 2.
                                    if (result.getResult() != null && result.getResult().size() > 0) {
                                        if (lisetener != null) {
                                            lisetener.onClicked(1, 1, result, true);
                                        }
                                    } else {
                                        if (lisetener != null) {
                                            lisetener.onClicked(2, 2, result, true);
                                        }
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Still follows either the 1 or the 2 call, so the listener always ends with (0,
                // 0, null).
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    // 根据id获取试题
    public static void getQuestiontext(final Activity context, final String qid, final String UID, final OnClickLisetener<QuestionItemBean> lisetener) {
        // Loads a single item by qid for the given uid. Any non-null data counts as success, with
        // no check on its fields.
        Map<String, Object> params = new HashMap<>();
        params.put("qid", qid);
        params.put("uid", UID);
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getQuestiontext", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<QuestionItemBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<QuestionItemBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                QuestionItemBean result = response.getData();
                                // Only null data blocks the success call; the closing call below
                                // follows in every case.
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    /**
     * Sends an empty parameter map, so the cache key getExamtype_ has no suffix and each reply
     * overwrites the last one.
     */
    public static void getExamtype(final Activity context, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getExamtype", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    // The converter gets stage 1 whatever the caller's context,
                                    // since this method takes no duan argument.
                                    SubjectBean _result = SubjectBean.convert(result, 1, res, false);
                                    CacheUtil.saveObject(context, _result, "getExamtype_");
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same shape as getExamtype, using action getExamcity, cached under getExamcity_ and converted
     * with stage 1.
     */
    public static void getExamcity(final Activity context, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getExamcity", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    SubjectBean _result = SubjectBean.convert(result, 1, res, false);
                                    // A single fixed key, so the last successful reply is the only
                                    // cached copy.
                                    CacheUtil.saveObject(context, _result, "getExamcity_");
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stage-dependent list cached per stage, for example getExamnianji_1. An unmapped duan sends
     * no duan key but is still cached under that number.
     */
    public static void getExamnianji(final Activity context, int duan, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        Map<String, Object> params = new HashMap<>();
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getExamnianji", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    SubjectBean _result = SubjectBean.convert(result, duan, res, false);
                                    CacheUtil.saveObject(context, _result, "getExamnianji_" + duan);
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Searches through action getExam one page at a time. Results are converted with
     * ChapterBean.convert and passed on without caching, and only on success.
     */
    public static void getExam(final Activity context, int duan, final String ke, final String city, final String type, final String nianji, final String search, final int page, final OnClickLisetener<ChapterBean> lisetener) {
        Map<String, Object> params = new HashMap<>();
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        params.put("ke", ke);
        // page is always sent. The four filters below are added only when they pass
        // StringUtil.isVale, so a filter failing that check is left out of the request instead of
        // being sent.
        params.put("page", page);
        if (StringUtil.isVale(city)) {
            params.put("city", city);
        }
        if (StringUtil.isVale(type)) {
            params.put("type", type);
        }
        if (StringUtil.isVale(nianji)) {
            params.put("nianji", nianji);
        }
        if (StringUtil.isVale(search)) {
            params.put("search", search);
        }
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getExam", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ChapterBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<ChapterBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                ChapterBean result = response.getData();
                                if (result != null && result.getResult() != null) {
                                    // Unlike getTree, this method converts the ChapterBean before
                                    // handing it over, and it passes flag false.
                                    ChapterBean _result = ChapterBean.convert(result);
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                // A server failure reaches only API.httpCode; the listener gets no
                                // call at all for this request.
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same pattern as getBan, using action getTesttype. The cache key is getTesttype_ plus stage
     * and ke, for example getTesttype_2_X.
     */
    public static void getTesttype(final Activity context, int duan, String ke, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        Map<String, Object> params = new HashMap<>();
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        params.put("ke", ke);
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getTesttype", params, "", new HttpResultInterface() {
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    SubjectBean _result = SubjectBean.convert(result, duan, res, false);
                                    CacheUtil.saveObject(context, _result, "getTesttype_" + duan + "_" + ke);
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parameterless list like getExamtype, cached under getTestlev_ and converted with stage 1.
     */
    public static void getTestlev(final Activity context, final OnClickLisetener<SubjectBean> lisetener, final Resources res) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain(context), "getTestlev", params, "", new HttpResultInterface() {
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<SubjectBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<SubjectBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                SubjectBean result = response.getData();
                                if (result != null && StringUtil.isVale(result.getResult())) {
                                    Log.i("URL", result.getTotalCount() + "---" + result.getResult());
                                    SubjectBean _result = SubjectBean.convert(result, 1, res, false);
                                    CacheUtil.saveObject(context, _result, "getTestlev_");
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, _result, false);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches report data for a user, stage, ke and cat from the study address. Non-null data is
     * passed on without conversion or caching.
     */
    public static void getReport(final Activity context, String uid, int duan, String ke, int cat, final OnClickLisetener<ReportBean> lisetener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("cat", cat);
        if (duan == 1) {
            params.put("duan", "小学");
        } else if (duan == 2) {
            params.put("duan", "初中");
        } else if (duan == 3) {
            params.put("duan", "高中");
        }
        params.put("ke", ke);
        // Same stage mapping as the list methods: an unmapped duan sends no duan key.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getReport", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ReportBean> response = new Gson().fromJson(data, new TypeToken<ModelResponse<ReportBean>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                ReportBean result = response.getData();
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Closing call after every reply, so a shown report is followed by a (0, 0, null)
                // call.
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    /**
     * Loads the detail for one rid and uid, yielding the same ReportDetailResponse type that
     * submitAnswer receives after submitting.
     */
    public static void getReportqus(final Activity context, String uid, String rid, final OnClickLisetener<ReportDetailResponse> lisetener) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("rid", rid);
        // Posts to action getReportqus on the study address.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getReportqus", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ReportDetailResponse> response = new Gson().fromJson(data, new TypeToken<ModelResponse<ReportDetailResponse>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                ReportDetailResponse result = response.getData();
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    /**
     * Submits answers to action createReport and passes the returned report detail to the
     * listener.
     */
    public static void submitAnswer(final Activity context, String uid, String code, int cat, QuestionBean data, final OnClickLisetener<ReportDetailResponse> lisetener) {
        Map<String, Object> params = new HashMap<>();
        params.put("cat", cat);
        params.put("uid", uid);
        params.put("code", code);
        // QuestionBean.submitConvert builds the Ans_QuesStruct value from the question list. data
        // must be non-null: data.getResult() runs before the request is made, so a null would
        // throw here rather than in the callback.
        params.put("Ans_QuesStruct", QuestionBean.submitConvert(data.getResult()));
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "createReport", params, "", new HttpResultInterface() {

            // Inside this callback the String parameter data shadows the QuestionBean argument of
            // the same name, so data refers to the reply body.
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ReportDetailResponse> response = new Gson().fromJson(data,
                                new TypeToken<ModelResponse<ReportDetailResponse>>() {
                                }.getType());
                        if (response != null) {
                            // getData is read before the success check, but the result is used
                            // only when isSuccess is true.
                            ReportDetailResponse result = response.getData();
                            if (response.isSuccess()) {
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The closing call follows a successful submission too, so the listener sees (1,
                // 1, detail) and then (0, 0, null).
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    /**
     * Posts the given string under the single key json to the same createReport action that
     * submitAnswer uses, with the same reply handling.
     */
    public static void submitWebAnswer(final Activity context, String uid, String code, int cat, String data, final OnClickLisetener<ReportDetailResponse> lisetener) {
        Map<String, Object> params = new HashMap<>();
        params.put("json", data);
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "createReport", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ReportDetailResponse> response = new Gson().fromJson(data,
                                new TypeToken<ModelResponse<ReportDetailResponse>>() {
                                }.getType());
                        if (response != null) {
                            // As in submitAnswer, the result is read first and used only on
                            // success.
                            ReportDetailResponse result = response.getData();
                            if (response.isSuccess()) {
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    //检测升级
    public static void appVersion(final Activity context, final OnClickLisetener<AppVersionBean> lisetener) {
        Map<String, Object> params = new HashMap<>();
        // option is fixed at 1 for every check.
        params.put("option", 1);
        // Each lookup has its own try block, so one failing lookup only drops its own key; for
        // example, a failed channel read still sends versionCode and versionName.
        try {
            params.put("versionCode", AppUtils.getVersionCode(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("versionName", AppUtils.getVersionName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            params.put("umeng", AppUtils.getUmengChannel(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to action appVersion on the study address.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "appVersion", params, "", new HttpResultInterface() {
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<AppVersionBean> model = new Gson().fromJson(data,
                                new TypeToken<ModelResponse<AppVersionBean>>() {
                                }.getType());
                        if (model != null) {
                            AppVersionBean app = model.getData();
                            if (model.isSuccess()) {
                                // An update reaches the listener only when the data carries a url
                                // passing StringUtil.isVale. A success without one reaches the
                                // listener only through the closing (0, 0, null) call.
                                if (app != null && StringUtil.isVale(app.getUrl())) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, app, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, model.getCode(), model.getMsg() != null ? model.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    //检测服务器地址
    public static void getServiceIP(final Activity context, final OnClickLisetener<ServerIP> lisetener) {
        Map<String, Object> params = new HashMap<>();
        // The channel is the only parameter; if reading it throws, an empty map is sent.
        try {
            params.put("umeng", AppUtils.getUmengChannel(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The only method here that uses API.API_domain_base; all the others use API.API_domain or
        // API.API_domain_study.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_base(context), "getApiurl", params, "", new HttpResultInterface() {
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<ServerIP> model = new Gson().fromJson(data,
                                new TypeToken<ModelResponse<ServerIP>>() {
                                }.getType());
                        if (model != null) {
                            ServerIP serverIP = model.getData();
                            if (model.isSuccess()) {
                                if (serverIP != null) {
                                    // Saves the returned url under IP_ and the welcome image under
                                    // welcome_ before notifying, so both stored values are in
                                    // place when the listener runs.
                                    PreferencesTool.putString(context, "IP_", serverIP.getUrl());
                                    PreferencesTool.putString(context, "welcome_", serverIP.getWelcomeimg());
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, serverIP, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, model.getCode(), model.getMsg() != null ? model.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing call after every reply, including after the stored values and the
                // success call.
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    //检测支付状态
    public static void getPayRecord(final Activity context, final OnClickLisetener<PayRecordResponse> lisetener) {
        // Looks up payment state by device identifier under key ID, as signLogin does.
        Map<String, Object> params = new HashMap<>();
        params.put("ID", AppUtils.getDeviceId(context));
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getPayrecord", params, "", new HttpResultInterface() {
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<PayRecordResponse> response = new Gson().fromJson(data, new TypeToken<ModelResponse<PayRecordResponse>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                PayRecordResponse result = response.getData();
                                // Any non-null data counts as success. There is no closing call in
                                // this method, so a failed or unparsable reply leaves the listener
                                // uncalled.
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 根据id获取webhtml
    public static void getQuestiontexthtml(final Activity context, final QuestionReportBean bean, final String UID, final OnClickLisetener<AnalysisModel> lisetener) {
        // Takes qid and both answer values from the report bean; bean must be non-null, since it
        // is read before the request.
        Map<String, Object> params = new HashMap<>();
        params.put("qid", bean.getQus_UID());
        params.put("Ans_zuoda", bean.getAns_zuoda());
        params.put("Ans_daan", bean.getAns_daan());
        // is_right is 1 when the given answer equals the correct one by String.equals, so A and A
        // give 1 while B and A give 0. getAns_zuoda must be non-null, or this line throws before
        // the request is sent.
        params.put("is_right", bean.getAns_zuoda().equals(bean.getAns_daan()) ? 1 : 0);
        params.put("uid", UID);
        // Posts to action getQuestiontexthtml on the study address.
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getQuestiontexthtml", params, "", new HttpResultInterface() {
            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<AnalysisModel> response = new Gson().fromJson(data, new TypeToken<ModelResponse<AnalysisModel>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                AnalysisModel result = response.getData();
                                // Any non-null data is passed on with flag true; the closing call
                                // below follows in every case.
                                if (result != null) {
                                    if (lisetener != null) {
                                        lisetener.onClicked(1, 1, result, true);
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

    // 根据id获取test
    public static void getQuestionhtml(final Activity context, final String code, final int cat, final String UID, final OnClickLisetener<QuestionModel> lisetener) {
        // Sends the same code, cat and uid keys as getQuestiont, but to action getQuestionhtml,
        // and reads the reply as a QuestionModel.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("cat", cat);
        params.put("uid", UID);
        OkHttpPostMethod.getInstance(context).getData(context, API.API_domain_study(context), "getQuestionhtml", params, "", new HttpResultInterface() {

            @Override
            public void onHttpSuccess(String data, int index) {
                try {
                    if (index > 0 && StringUtil.isVale(data)) {
                        ModelResponse<QuestionModel> response = new Gson().fromJson(data, new TypeToken<ModelResponse<QuestionModel>>() {}.getType());
                        if (response != null) {
                            if (response.isSuccess()) {
                                QuestionModel result = response.getData();
                                if (result != null) {
                                    // A result whose url passes StringUtil.isEmpty is reported as
                                    // 2, 2 and any other as 1, 1, both with the same object and
                                    // flag true.
                                    if (StringUtil.isEmpty(result.getUrl())) {
                                        if (lisetener != null) {
                                            lisetener.onClicked(2, 2, result, true);
                                        }
                                    } else {
                                        if (lisetener != null) {
                                            lisetener.onClicked(1, 1, result, true);
                                        }
                                    }
                                }
                            } else {
                                API.httpCode(context, response.getCode(), response.getMsg() != null ? response.getMsg() : "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener always ends with (0, 0, null), whether it got a 1, a 2, a server
                // failure or nothing.
                if (lisetener != null) {
                    lisetener.onClicked(0, 0, null, false);
                }
            }
        });
    }

}
