// Stand-in for the review back end (services noah_review, noah_server, noah_game_biz): an
// in-process server with real state. It answers the client stand-in's requests by op name (the
// path before "?"), for the account the login stand-in holds, with {state, data} as JSON.
// Its catalog, users, reviews and replies come from a seed file (setting review.seed, default
// stubs/reviewserver/seed.json).
package reviewserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ct.rantu.business.modules.account.AccountHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReviewServer {

    public static final List<String> SERVICES = Arrays.asList("noah_review", "noah_server", "noah_game_biz");

    public static final int OK = 2000000;
    public static final int REVIEW_GONE = 5001001;
    public static final int NOT_AUTHOR = 5001009;
    public static final int ALREADY_REVIEWED = 5001055;
    public static final int REPLY_GONE = 5002001;
    public static final int BAD_REQUEST = 4000000;
    public static final int LOGIN_REQUIRED = 4010000;
    public static final int GAME_UNAVAILABLE = 6000000;

    private static ReviewServer current;

    /** The server requests go to; made from the seed on first use. */
    public static synchronized ReviewServer get() {
        if (current == null) {
            current = new ReviewServer(loadSeed());
        }
        return current;
    }

    /** Drops all state: the next request meets a server freshly made from the seed. */
    public static synchronized void reset() {
        current = null;
    }

    private static JSONObject loadSeed() {
        String file = System.getProperty("review.seed", "stubs/reviewserver/seed.json");
        try {
            return JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("review back end: cannot read seed " + file, e);
        }
    }

    /** The account requests act for: the login stand-in's (0 when signed out). */
    long currentUcid() {
        return AccountHelper.getUcid();
    }

    /** The account a write acts for; signed out, nothing is written. */
    private long author() {
        long ucid = currentUcid();
        if (ucid <= 0) {
            throw new ApiError(LOGIN_REQUIRED, "login required");
        }
        return ucid;
    }

    static class Review {
        String id;
        int gameId;
        long author;
        String content;
        // 1 is a text review, the only kind this back end keeps.
        int contentType = 1;
        int recommendStatus;
        double totalScore;
        Map<Long, Integer> scores = new LinkedHashMap<>();
        long createTime;
        long modifyTime;
        String phoneModel;
        List<JSONObject> additions = new ArrayList<>();
        Map<Long, Integer> votes = new HashMap<>();
        JSONArray tags = new JSONArray();
        boolean deleted;
    }

    static class Reply {
        long id;
        String reviewId;
        int gameId;
        long author;
        long replyTo;
        String content;
        long modifyTime;
        Map<Long, Integer> votes = new HashMap<>();
        boolean deleted;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<Long, JSONObject> users = new HashMap<>();
    private final Map<Integer, JSONObject> games = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> developers = new HashMap<>();
    private final Map<String, Review> reviews = new LinkedHashMap<>();
    private final Map<Long, Reply> replies = new LinkedHashMap<>();
    private final Map<Integer, Map<Long, Integer>> attitudes = new HashMap<>();
    private final List<JSONObject> qualifications = new ArrayList<>();
    private long nextId = 100000;
    private long lastTime;
    private long requests;

    ReviewServer(JSONObject seed) {
        for (JSONObject u : seed.getJSONArray("users").toJavaList(JSONObject.class)) {
            users.put(u.getLong("ucid"), u);
        }
        for (JSONObject g : seed.getJSONArray("games").toJavaList(JSONObject.class)) {
            games.put(g.getInteger("gameId"), g);
        }
        for (JSONObject d : seed.getJSONArray("developers").toJavaList(JSONObject.class)) {
            developers.put(d.getInteger("cpId"), d);
        }
        for (JSONObject s : seed.getJSONArray("reviews").toJavaList(JSONObject.class)) {
            Review r = new Review();
            r.id = s.getString("reviewId");
            r.gameId = s.getIntValue("gameId");
            r.author = s.getLongValue("ucid");
            r.content = s.getString("content");
            r.totalScore = s.getDoubleValue("totalScore");
            r.recommendStatus = s.getIntValue("recommendStatus");
            for (Map.Entry<String, Object> e : s.getJSONObject("scores").entrySet()) {
                r.scores.put(Long.valueOf(e.getKey()), ((Number) e.getValue()).intValue());
            }
            r.createTime = r.modifyTime = s.getLongValue("createTime");
            r.phoneModel = s.getString("phoneModel");
            if (s.containsKey("additions")) {
                for (JSONObject a : s.getJSONArray("additions").toJavaList(JSONObject.class)) {
                    r.additions.add(addition(r, a.getString("additionId"), a.getString("content"), a.getLongValue("createTime")));
                }
            }
            if (s.containsKey("tags")) {
                r.tags = s.getJSONArray("tags");
            }
            if (s.containsKey("votes")) {
                for (Map.Entry<String, Object> e : s.getJSONObject("votes").entrySet()) {
                    r.votes.put(Long.valueOf(e.getKey()), ((Number) e.getValue()).intValue());
                }
            }
            reviews.put(r.id, r);
        }
        for (JSONObject s : seed.getJSONArray("replies").toJavaList(JSONObject.class)) {
            Reply p = new Reply();
            p.id = s.getLongValue("replyId");
            p.reviewId = s.getString("reviewId");
            p.gameId = reviews.get(p.reviewId).gameId;
            p.author = s.getLongValue("ucid");
            p.replyTo = s.getLongValue("replyTo");
            p.content = s.getString("content");
            p.modifyTime = s.getLongValue("modifyTime");
            replies.put(p.id, p);
        }
        qualifications.addAll(seed.getJSONArray("qualifications").toJavaList(JSONObject.class));
    }

    /** Answers one request: the result's JSON, {id, state{code, msg}, data}. */
    public synchronized String handle(String path, JSONObject body) {
        String op = path.substring(path.lastIndexOf('/') + 1, path.indexOf('?') < 0 ? path.length() : path.indexOf('?'));
        JSONObject result = new JSONObject();
        result.put("id", ++requests);
        JSONObject state = new JSONObject();
        try {
            result.put("data", route(op, body));
            state.put("code", OK);
            state.put("msg", "ok");
        } catch (ApiError e) {
            state.put("code", e.code);
            state.put("msg", e.getMessage());
        }
        result.put("state", state);
        // One addition list is listed twice in a detail; each place gets the whole list, not a reference.
        return JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect);
    }

    private Object route(String op, JSONObject q) {
        switch (op) {
            case "noah_review.attitude.indicate": return indicate(q);
            case "noah_review.attitude.getAttitudes": return getAttitudes(q);
            case "noah_review.qualification.check": return checkQualification(q);
            case "noah_review.review.like": return likeReview(q);
            case "noah_review.review.add": return addReview(q);
            case "noah_review.review.getList": return getReviewList(q);
            case "noah_review.review.delete": return deleteReview(q);
            case "noah_review.review.addition": return addAddition(q);
            case "noah_review.review.getDetailWithAddition": return getDetail(q);
            case "noah_review.review.getAdditionList": return getAdditionList(q);
            case "noah_review.reply.getList": return getReplyList(q);
            case "noah_review.reply.add": return addReply(q);
            case "noah_review.reply.delete": return deleteReply(q);
            case "noah_review.score.getDimensionInfo": return getDimensions(q);
            case "noah_server.gzone.getGameAndReviewSummary": return getSummary(q);
            case "noah_server.gzone.getRecommendContents": return getRecommendContents(q);
            case "noah_server.game.image.listGameImages": return listGameImages(q);
            case "noah_review.newreview.getList": return getNewReviewList(q);
            case "noah_game_biz.developer.banner.info": return getDeveloperBanner(q);
            case "noah_game_biz.developer.game.list": return getDeveloperGames(q);
            case "noah_game_biz.tag.game.list": return getGameTags(q);
            default: throw new IllegalArgumentException("review back end: no op " + op);
        }
    }

    // ---- game attitudes

    private Object indicate(JSONObject q) {
        Map<Long, Integer> votes = attitudes.computeIfAbsent(game(q).getInteger("gameId"), k -> new HashMap<>());
        vote(votes, author(), q.getIntValue("indicateType"));
        return new JSONObject();
    }

    private Object getAttitudes(JSONObject q) {
        JSONArray list = new JSONArray();
        for (Integer gameId : q.getJSONArray("gameIds").toJavaList(Integer.class)) {
            Map<Long, Integer> votes = attitudes.getOrDefault(gameId, new HashMap<>());
            JSONObject item = counts(votes);
            item.put("gameId", gameId);
            list.add(item);
        }
        return new JSONObject().fluentPut("list", list);
    }

    /** 1 like, 2 dislike (the same again takes it back); 3 and 4 take back a like or dislike. */
    private static void vote(Map<Long, Integer> votes, long ucid, int type) {
        if (type == 1 || type == 2) {
            if (votes.getOrDefault(ucid, 0) == type) {
                votes.remove(ucid);
            } else {
                votes.put(ucid, type);
            }
        } else if (type == 3 || type == 4) {
            votes.remove(ucid, type - 2);
        } else {
            throw new ApiError(BAD_REQUEST, "unknown vote " + type);
        }
    }

    private JSONObject counts(Map<Long, Integer> votes) {
        JSONObject c = new JSONObject();
        c.put("likeCount", votes.values().stream().filter(v -> v == 1).count());
        c.put("unlikeCount", votes.values().stream().filter(v -> v == 2).count());
        c.put("userOption", votes.getOrDefault(currentUcid(), 0));
        return c;
    }

    // ---- qualification

    private Object checkQualification(JSONObject q) {
        long ucid = q.getLong("ucid") != null ? q.getLongValue("ucid") : currentUcid();
        int gameId = game(q).getIntValue("gameId");
        for (JSONObject rule : qualifications) {
            if (rule.getIntValue("gameId") == gameId && rule.getLongValue("ucid") == ucid) {
                return rule;
            }
        }
        return new JSONObject().fluentPut("canReview", 1);
    }

    // ---- reviews

    private Review review(JSONObject q) {
        Review r = reviews.get(q.getString("reviewId"));
        if (r == null || r.deleted) {
            throw new ApiError(REVIEW_GONE, "review does not exist or was deleted");
        }
        return r;
    }

    private Review ownReview(JSONObject q) {
        Review r = review(q);
        if (r.author != author()) {
            throw new ApiError(NOT_AUTHOR, "only the author may change this review");
        }
        return r;
    }

    private Object likeReview(JSONObject q) {
        vote(review(q).votes, author(), q.getIntValue("likeType"));
        return null;
    }

    private Object addReview(JSONObject q) {
        int gameId = game(q).getIntValue("gameId");
        long ucid = author();
        for (Review r : reviews.values()) {
            if (!r.deleted && r.gameId == gameId && r.author == ucid) {
                throw new ApiError(ALREADY_REVIEWED, "this game already has your review");
            }
        }
        Review r = new Review();
        r.id = String.valueOf(nextId++);
        r.gameId = gameId;
        r.author = ucid;
        r.content = q.getString("content");
        r.createTime = r.modifyTime = now();
        r.phoneModel = users.get(ucid) == null ? null : users.get(ucid).getString("phoneModel");
        rate(r, q);
        reviews.put(r.id, r);
        return new JSONObject().fluentPut("reviewId", r.id);
    }

    private Object addAddition(JSONObject q) {
        Review r = ownReview(q);
        r.modifyTime = now();
        JSONObject a = addition(r, String.valueOf(nextId++), q.getString("content"), r.modifyTime);
        r.additions.add(a);
        rate(r, q);
        return new JSONObject().fluentPut("reviewId", r.id).fluentPut("additionId", a.getString("additionId"));
    }

    /** A total score of 7 or more recommends the game (the module's 推荐 band and above), less does not. */
    private void rate(Review r, JSONObject q) {
        if (q.get("totalScore") != null) {
            r.totalScore = q.getDoubleValue("totalScore");
            r.recommendStatus = r.totalScore >= 7 ? 1 : 2;
        }
        JSONArray scores = q.getJSONArray("scores");
        for (int i = 0; scores != null && i < scores.size(); i++) {
            r.scores.put(scores.getJSONObject(i).getLong("dimensionId"), scores.getJSONObject(i).getInteger("score"));
        }
    }

    private static JSONObject addition(Review r, String id, String content, long time) {
        return new JSONObject().fluentPut("additionId", id).fluentPut("reviewId", r.id).fluentPut("gameId", r.gameId)
                .fluentPut("content", content).fluentPut("contentType", 1)
                .fluentPut("createTime", time).fluentPut("modifyTime", time);
    }

    private Object deleteReview(JSONObject q) {
        Review r = ownReview(q);
        r.deleted = true;
        for (Reply p : replies.values()) {
            if (p.reviewId.equals(r.id)) {
                p.deleted = true;
            }
        }
        return null;
    }

    /** On page 1 the current user's review comes apart as ownerReview; type 1 latest first, 2 most liked first. */
    private Object getReviewList(JSONObject q) {
        int gameId = game(q).getIntValue("gameId");
        long ucid = currentUcid();
        List<Review> list = new ArrayList<>();
        Review own = null;
        for (Review r : reviews.values()) {
            if (!r.deleted && r.gameId == gameId) {
                if (r.author == ucid) {
                    own = r;
                } else {
                    list.add(r);
                }
            }
        }
        int type = q.getIntValue("type");
        if (type == 1) {
            list.sort(Comparator.comparingLong((Review r) -> r.modifyTime).reversed());
        } else if (type == 2) {
            list.sort(Comparator.comparingLong((Review r) -> r.votes.values().stream().filter(v -> v == 1).count()).reversed());
        }
        JSONObject page = q.getJSONObject("page");
        int pageNo = Math.max(1, page.getIntValue("page"));
        JSONObject data = new JSONObject();
        JSONArray items = new JSONArray();
        for (Review r : page(list, pageNo, page.getIntValue("size"))) {
            items.add(reviewJson(r));
        }
        data.put("reviewList", items);
        if (pageNo == 1 && own != null) {
            data.put("ownerReview", reviewJson(own));
        }
        data.put("totalCount", list.size() + (own != null ? 1 : 0));
        data.put("page", new JSONObject().fluentPut("total", list.size()));
        return data;
    }

    private Object getDetail(JSONObject q) {
        Review r = review(q);
        JSONObject data = reviewJson(r);
        JSONObject page = q.getJSONObject("page");
        data.put("additionReviewInfoList", page(r.additions, Math.max(1, page.getIntValue("page")), page.getIntValue("size")));
        data.put("page", new JSONObject().fluentPut("total", r.additions.size()));
        return data;
    }

    private Object getAdditionList(JSONObject q) {
        Review r = review(q);
        JSONObject page = q.getJSONObject("page");
        return new JSONObject()
                .fluentPut("additionReviewInfoList", page(r.additions, Math.max(1, page.getIntValue("page")), page.getIntValue("size")))
                .fluentPut("page", new JSONObject().fluentPut("total", r.additions.size()));
    }

    private JSONObject reviewJson(Review r) {
        JSONObject j = counts(r.votes);
        j.put("reviewId", r.id);
        j.put("gameId", r.gameId);
        j.put("content", r.content);
        j.put("contentType", r.contentType);
        j.put("createTime", r.createTime);
        j.put("modifyTime", r.modifyTime);
        j.put("phoneModel", r.phoneModel);
        j.put("replyCount", replies.values().stream().filter(p -> !p.deleted && p.reviewId.equals(r.id)).count());
        j.put("userTotalScore", score(r.totalScore));
        j.put("totalScore", score(r.totalScore));
        JSONObject userInfo = user(r.author);
        userInfo.put("phoneModel", r.phoneModel);
        j.put("reviewUserInfo", userInfo);
        JSONArray dims = new JSONArray();
        for (Long id : dimensionIds(r.gameId)) {
            if (r.scores.containsKey(id)) {
                dims.add(dimension(r.gameId, id, r.scores.get(id)));
            }
        }
        j.put("dimensionScores", dims);
        j.put("tagInfoList", r.tags);
        j.put("additionReview", new JSONObject().fluentPut("additionReviewInfoList", r.additions).fluentPut("total", r.additions.size()));
        return j;
    }

    /**
     * The newer list: latest first, after the review whose id is the cursor; recommendStatus 1 or 2
     * keeps the recommending or not recommending reviews, 0 all. Each item carries its first replies;
     * a reply by the account a developer answers from (its seed ucid) names that developer.
     */
    private Object getNewReviewList(JSONObject q) {
        JSONObject g = game(q);
        int gameId = g.getIntValue("gameId");
        int status = q.getIntValue("recommendStatus");
        int size = q.getIntValue("size");
        String cursor = q.getString("lastRecordId");
        List<Review> all = new ArrayList<>();
        int recommend = 0;
        int unrecommend = 0;
        for (Review r : reviews.values()) {
            if (!r.deleted && r.gameId == gameId) {
                all.add(r);
                recommend += r.recommendStatus == 1 ? 1 : 0;
                unrecommend += r.recommendStatus == 2 ? 1 : 0;
            }
        }
        all.sort(Comparator.comparingLong((Review r) -> r.modifyTime).reversed());
        boolean started = cursor == null || cursor.isEmpty() || "0".equals(cursor);
        JSONArray list = new JSONArray();
        for (Review r : all) {
            if (started && (status == 0 || r.recommendStatus == status) && (size <= 0 || list.size() < size)) {
                JSONObject item = reviewJson(r);
                item.put("lastRecordId", r.id);
                // The list is latest first: every review is in the 最新点评 section.
                item.put("listType", 2);
                item.put("recommendStatus", r.recommendStatus);
                item.put("gameName", g.getJSONObject("game").getString("gameName"));
                item.put("gameIcon", g.getJSONObject("game").getString("gameIcon"));
                JSONArray replyInfo = new JSONArray();
                for (Reply p : replies.values()) {
                    if (!p.deleted && p.reviewId.equals(r.id) && replyInfo.size() < 3) {
                        JSONObject reply = replyJson(p);
                        reply.put("gameId", gameId);
                        reply.put("modifyTime", String.valueOf(p.modifyTime));
                        JSONArray developerInfo = new JSONArray();
                        for (JSONObject d : developers.values()) {
                            if (d.getLongValue("ucid") == p.author) {
                                developerInfo.add(new JSONObject().fluentPut("cpId", d.getIntValue("cpId"))
                                        .fluentPut("cpName", d.getString("cpName")).fluentPut("gameId", gameId).fluentPut("ucid", p.author));
                            }
                        }
                        reply.put("developerInfoList", developerInfo);
                        replyInfo.add(reply);
                    }
                }
                item.put("replyInfoList", replyInfo);
                list.add(item);
            }
            started |= r.id.equals(cursor);
        }
        return new JSONObject().fluentPut("reviewList", list).fluentPut("reviewCount", all.size())
                .fluentPut("recommendCount", recommend).fluentPut("unrecommendCount", unrecommend)
                .fluentPut("page", new JSONObject().fluentPut("total", all.size()));
    }

    // ---- replies

    private Object getReplyList(JSONObject q) {
        Review r = review(q);
        String cursor = q.getString("lastRecordId");
        long after = cursor == null || cursor.isEmpty() ? 0 : Long.parseLong(cursor);
        int size = q.getJSONObject("page").getIntValue("size");
        List<Reply> all = new ArrayList<>();
        JSONArray list = new JSONArray();
        for (Reply p : replies.values()) {
            if (!p.deleted && p.reviewId.equals(r.id)) {
                all.add(p);
                if (p.id > after && (size <= 0 || list.size() < size)) {
                    list.add(replyJson(p));
                }
            }
        }
        JSONObject page = new JSONObject().fluentPut("size", size).fluentPut("total", all.size());
        return new JSONObject().fluentPut("replyList", list).fluentPut("page", page);
    }

    private JSONObject replyJson(Reply p) {
        JSONObject j = counts(p.votes);
        j.put("replyId", String.valueOf(p.id));
        j.put("user", user(p.author));
        if (p.replyTo != 0) {
            j.put("replyToUser", user(p.replyTo));
        }
        j.put("content", p.content);
        j.put("modifyTime", p.modifyTime);
        return j;
    }

    private Object addReply(JSONObject q) {
        Review r = review(q);
        String content = q.getString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(BAD_REQUEST, "empty reply");
        }
        Reply p = new Reply();
        p.id = nextId++;
        p.reviewId = r.id;
        p.gameId = r.gameId;
        p.author = author();
        p.replyTo = q.getLongValue("replyToUserId");
        p.content = content;
        p.modifyTime = now();
        replies.put(p.id, p);
        return new JSONObject().fluentPut("replyId", String.valueOf(p.id));
    }

    private Object deleteReply(JSONObject q) {
        String id = q.getString("replyId");
        Reply p = id == null ? null : replies.get(Long.valueOf(id));
        if (p == null || p.deleted) {
            throw new ApiError(REPLY_GONE, "reply does not exist or was deleted");
        }
        if (p.author != author()) {
            throw new ApiError(NOT_AUTHOR, "only the author may delete this reply");
        }
        p.deleted = true;
        return null;
    }

    // ---- catalog

    private JSONObject game(JSONObject q) {
        JSONObject g = games.get(q.getInteger("gameId"));
        if (g == null) {
            throw new ApiError(GAME_UNAVAILABLE, "game unavailable");
        }
        return g;
    }

    private Object getDimensions(JSONObject q) {
        return new JSONObject().fluentPut("list", game(q).getJSONArray("dimensions"));
    }

    /** The review part is worked out from the stored reviews on every call. */
    private Object getSummary(JSONObject q) {
        JSONObject g = game(q);
        int gameId = g.getIntValue("gameId");
        JSONObject data = new JSONObject();
        data.put("showType", g.getIntValue("showType"));
        data.put("game", g.getJSONObject("game"));
        data.put("pkgInfo", g.getJSONObject("pkgInfo"));
        data.put("shareUrl", g.getString("shareUrl"));
        JSONObject editor = g.getJSONObject("editorRecommended");
        if (editor != null) {
            data.put("editorRecommended", new JSONObject().fluentPut("gameId", gameId)
                    .fluentPut("content", editor.getString("content")).fluentPut("editor", user(editor.getLongValue("ucid"))));
        }
        int count = 0;
        double total = 0;
        Map<Long, double[]> dims = new LinkedHashMap<>();
        for (Review r : reviews.values()) {
            if (!r.deleted && r.gameId == gameId) {
                count++;
                total += r.totalScore;
                for (Map.Entry<Long, Integer> s : r.scores.entrySet()) {
                    double[] sum = dims.computeIfAbsent(s.getKey(), k -> new double[2]);
                    sum[0] += s.getValue();
                    sum[1]++;
                }
            }
        }
        JSONArray dimensionScores = new JSONArray();
        for (Long id : dimensionIds(gameId)) {
            if (dims.containsKey(id)) {
                dimensionScores.add(dimension(gameId, id, dims.get(id)[0] / dims.get(id)[1]));
            }
        }
        data.put("reviewSummary", new JSONObject().fluentPut("gameId", gameId).fluentPut("reviewCount", count)
                .fluentPut("totalScore", score(count == 0 ? 0 : total / count)).fluentPut("dimensionScores", dimensionScores));
        return data;
    }

    private Object getRecommendContents(JSONObject q) {
        JSONObject g = game(q);
        JSONArray list = new JSONArray();
        JSONArray contents = g.getJSONArray("recommendContents");
        for (int i = 0; contents != null && i < contents.size(); i++) {
            JSONObject item = contents.getJSONObject(i).clone();
            item.put("gameId", g.getIntValue("gameId"));
            item.put("user", user(item.getLongValue("ucid")));
            list.add(item);
        }
        return new JSONObject().fluentPut("contentList", list);
    }

    private Object listGameImages(JSONObject q) {
        JSONObject g = game(q);
        JSONArray images = g.getJSONObject("game").getJSONArray("gameImgs");
        List<Object> all = images == null ? new ArrayList<>() : images;
        JSONObject page = q.getJSONObject("page");
        return new JSONObject().fluentPut("gameId", g.getIntValue("gameId"))
                .fluentPut("gameImgs", page(all, Math.max(1, page.getIntValue("page")), page.getIntValue("size")))
                .fluentPut("page", new JSONObject().fluentPut("total", all.size()));
    }

    private Object getGameTags(JSONObject q) {
        JSONObject g = game(q);
        JSONArray tags = g.getJSONArray("tags");
        List<Object> all = tags == null ? new ArrayList<>() : tags;
        JSONObject page = q.getJSONObject("page");
        return new JSONObject()
                .fluentPut("gameInfo", new JSONObject().fluentPut("gameId", g.getIntValue("gameId"))
                        .fluentPut("gameName", g.getJSONObject("game").getString("gameName")))
                .fluentPut("list", page(all, Math.max(1, page.getIntValue("page")), page.getIntValue("size")))
                .fluentPut("page", new JSONObject().fluentPut("total", all.size()));
    }

    private JSONObject developer(JSONObject q) {
        JSONObject d = developers.get(q.getInteger("cpId"));
        if (d == null) {
            throw new ApiError(BAD_REQUEST, "unknown developer");
        }
        return d;
    }

    private Object getDeveloperBanner(JSONObject q) {
        JSONObject d = developer(q);
        return new JSONObject().fluentPut("banner", new JSONObject().fluentPut("bannerImg", d.getString("bannerImg")))
                .fluentPut("gameCpInfo", new JSONObject().fluentPut("cpId", d.getIntValue("cpId")).fluentPut("cpName", d.getString("cpName")));
    }

    /** The games whose publisher (game.gameCpInfo.cpId) is the developer. */
    private Object getDeveloperGames(JSONObject q) {
        JSONObject d = developer(q);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject g : games.values()) {
            JSONObject game = g.getJSONObject("game");
            JSONObject cp = game.getJSONObject("gameCpInfo");
            if (cp != null && cp.getIntValue("cpId") == d.getIntValue("cpId")) {
                JSONObject base = new JSONObject().fluentPut("gameId", g.getIntValue("gameId"))
                        .fluentPut("gameName", game.getString("gameName")).fluentPut("gameOriginName", game.getString("gameOriginalName"))
                        .fluentPut("gameIcon", game.getString("gameIcon")).fluentPut("description", game.getString("description"))
                        .fluentPut("pinyinFirstLetter", game.getString("pinyinFirstLetter")).fluentPut("pinyinFull", game.getString("pinyinFull"))
                        .fluentPut("gameCategory", game.getJSONObject("gameCategory"));
                JSONObject admin = new JSONObject().fluentPut("showType", g.getIntValue("showType"))
                        .fluentPut("gameZoneColor", game.getString("gameZoneColor")).fluentPut("gameZoneImg", game.getString("gameZoneImg"));
                JSONObject pkg = game.getJSONObject("packageInfo");
                all.add(new JSONObject().fluentPut("base", base).fluentPut("adminInfo", admin)
                        .fluentPut("developersDesc", d.getString("description"))
                        .fluentPut("updateTime", pkg == null ? 0 : pkg.getLongValue("updateTime")));
            }
        }
        JSONObject page = q.getJSONObject("page");
        return new JSONObject().fluentPut("list", page(all, Math.max(1, page.getIntValue("page")), page.getIntValue("size")))
                .fluentPut("page", new JSONObject().fluentPut("total", all.size()));
    }

    // ---- shared blocks

    /** The user block: summary and equipments. */
    public JSONObject user(long ucid) {
        JSONObject u = users.get(ucid);
        JSONObject summary = new JSONObject().fluentPut("ucid", ucid);
        if (u != null) {
            summary.put("nickName", u.getString("nickName"));
            summary.put("avatar", u.getString("avatar"));
            summary.put("rtid", u.getLongValue("rtid"));
            summary.put("gender", u.getIntValue("gender"));
        }
        JSONArray equipments = u == null ? null : u.getJSONArray("equipments");
        return new JSONObject().fluentPut("summary", summary).fluentPut("equipments", equipments == null ? new JSONArray() : equipments);
    }

    /** The game's dimension ids in the game's order, the order scores are listed in. */
    private List<Long> dimensionIds(int gameId) {
        List<Long> ids = new ArrayList<>();
        JSONArray dims = games.get(gameId).getJSONArray("dimensions");
        for (int i = 0; dims != null && i < dims.size(); i++) {
            ids.add(dims.getJSONObject(i).getLong("dimensionId"));
        }
        return ids;
    }

    private JSONObject dimension(int gameId, long dimensionId, double score) {
        String name = null;
        JSONArray dims = games.get(gameId).getJSONArray("dimensions");
        for (int i = 0; i < dims.size(); i++) {
            if (dims.getJSONObject(i).getLongValue("dimensionId") == dimensionId) {
                name = dims.getJSONObject(i).getString("name");
            }
        }
        return new JSONObject().fluentPut("dimensionId", dimensionId).fluentPut("name", name).fluentPut("score", score(score));
    }

    private static String score(double score) {
        return String.format(Locale.ROOT, "%.1f", score);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Milliseconds, never the same twice, so that "latest first" has one order. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }
}
