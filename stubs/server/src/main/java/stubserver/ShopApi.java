/*
 * Stand-in for the app's backend: home feed, shop lists and search, shop menu and info, cart,
 * favourites, shop comments and the discover posts (paths pyuancms/homeIndustryDisplay/*,
 * pyuancms/ShopDetailsController/*, pyuanacc/orderComment/findOrderCommentList, pyuanacc/merchantFind/*).
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.Store.money;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class ShopApi {

    private final Store st;

    ShopApi(Store store) {
        st = store;
    }

    void register(BackendServer s) {
        s.route("pyuancms/homeIndustryDisplay/queryIndustryAdvertising", false, this::home);
        s.route("pyuancms/homeIndustryDisplay/queryCommodityShop", false, this::productFeed);
        s.route("pyuancms/homeIndustryDisplay/queryStoreInformation", false, this::shopList);
        s.route("pyuancms/homeIndustryDisplay/queryCommodity", false, this::shopSearch);
        s.route("pyuancms/ShopDetailsController/showCommodityInfo", false, this::shopDetails);
        s.route("pyuancms/ShopDetailsController/showShopDetails", false, this::shopInfo);
        s.route("pyuancms/ShopDetailsController/searchFor/commodityInfo", false, this::dishSearch);
        s.route("pyuancms/ShopDetailsController/addShoppingCart", true, this::addToCart);
        s.route("pyuancms/ShopDetailsController/cutBackShoppingCart", true, this::subFromCart);
        s.route("pyuancms/ShopDetailsController/clearShoppingCart", true, this::clearCart);
        s.route("pyuancms/ShopDetailsController/addCancelFavorites", true, this::toggleFavorite);
        s.route("pyuancms/ShopDetailsController/mineFavorites", true, this::favorites);
        s.route("pyuanacc/orderComment/findOrderCommentList", false, this::comments);
        s.route("pyuanacc/merchantFind/queryMJMerchantFindList", false, this::posts);
        s.route("pyuanacc/merchantFind/queryMJMerchantFind", false, this::post);
        s.route("pyuanacc/merchantFind/likeReportMerchantFind", true, this::likeOrReport);
    }

    /** Category grid and banners. */
    private JsonObject home(BackendServer.Req r) {
        List<JsonObject> industries = st.seed.categories.stream()
                .map(c -> obj("industryId", c.id, "industryName", c.name, "image", st.url(c.image))).toList();
        List<JsonObject> banners = st.seed.banners.stream()
                .map(b -> obj("title", b.title, "image", st.url(b.image), "merchantId", b.shop)).toList();
        return ok(obj("industryList", industries, "advertisingList", banners));
    }

    /** Dish cards of every shop with their shop's data, sorted by sortRule. */
    private JsonObject productFeed(BackendServer.Req r) {
        double lat = r.d("latitude"), lon = r.d("longitude");
        List<Store.Dish> all = new ArrayList<>(st.dishes.values());
        Comparator<Store.Dish> bySales = Comparator.comparingInt(d -> -st.sales(d));
        Comparator<Store.Dish> c = switch (String.valueOf(r.s("sortRule"))) {
            case "2" -> bySales;
            case "3" -> Comparator.<Store.Dish>comparingDouble(d -> Store.sortKm(Store.km(d.shop, lat, lon))).thenComparing(bySales);
            case "4" -> Comparator.<Store.Dish>comparingDouble(d -> -Store.scoreValue(d.shop)).thenComparing(bySales);
            default -> Comparator.<Store.Dish, Boolean>comparing(d -> !Store.inArea(d.shop, Store.km(d.shop, lat, lon)))
                    .thenComparingDouble(d -> -Store.scoreValue(d.shop)).thenComparing(bySales);
        };
        all.sort(c.thenComparing(d -> d.id));
        List<JsonObject> rows = r.page(all).stream().map(d -> {
            double km = Store.km(d.shop, lat, lon);
            return obj("merchantId", d.shop.id, "storeName", d.shop.name, "commodityName", d.name,
                    "commodityImage", st.url(d.image), "amiLogo", st.url(d.shop.logo), "averageScore", Store.score(d.shop),
                    "monthlySalesAll", String.valueOf(st.sales(d.shop)), "deliveryFee", money(Store.fee(d.shop, km)),
                    "deliveryMinute", String.valueOf(Store.minutes(d.shop, km)), "deliveryPrice", money(d.shop.minOrder));
        }).toList();
        return ok(obj("orderDetailsList", rows));
    }

    JsonObject shopRow(Store.Shop s, double lat, double lon) {
        double km = Store.km(s, lat, lon);
        return obj("merchantId", s.id, "amiLogo", st.url(s.logo), "amiStoreName", s.name, "averageScore", Store.score(s),
                "lowestDelivery", money(s.minOrder), "monthlySales", String.valueOf(st.sales(s)),
                "deliveryFee", money(Store.fee(s, km)), "minute", String.valueOf(Store.minutes(s, km)),
                "distance", Store.distText(km));
    }

    private JsonObject shopList(BackendServer.Req r) {
        String category = r.s("aisParentid");
        double lat = r.d("latitude"), lon = r.d("longitude");
        List<Store.Shop> list = st.shops.values().stream().filter(s -> category == null || s.category.equals(category)).toList();
        List<JsonObject> rows = r.page(st.sortShops(list, r.s("sortRule"), lat, lon)).stream()
                .map(s -> shopRow(s, lat, lon)).toList();
        return ok(obj("industrySortResultList", rows));
    }

    /** Shops whose name or one of whose dishes' names holds the keyword, nearest first. */
    private JsonObject shopSearch(BackendServer.Req r) {
        String key = r.s("amiStoreName");
        double lat = r.d("latitude"), lon = r.d("longitude");
        List<Store.Shop> list = key == null ? List.of() : st.shops.values().stream()
                .filter(s -> contains(s.name, key) || s.menu.stream().flatMap(c -> c.dishes.stream()).anyMatch(d -> contains(d.name, key)))
                .toList();
        List<JsonObject> rows = r.page(st.sortShops(list, "3", lat, lon)).stream().map(s -> shopRow(s, lat, lon)).toList();
        return ok(obj("industrySortResultList", rows));
    }

    static boolean contains(String text, String key) {
        return text != null && text.toLowerCase().contains(key.toLowerCase());
    }

    private JsonArray tree(Store.Dish d) {
        if (d.specs.isEmpty()) return null;
        JsonArray groups = new JsonArray();
        for (int g = 0; g < d.specs.size(); g++) {
            Store.SpecGroup group = d.specs.get(g);
            String groupId = String.valueOf(g + 1);
            groups.add(obj("header", group.name, "children", group.options.stream().map(o -> obj("id", o.id,
                    "group", group.name, "content", o.name, "price", money(o.price), "groupID", groupId)).toList()));
        }
        return groups;
    }

    /** The shop's cart as the cart replies carry it (also merged into the shop details). */
    JsonObject cartReply(Store.User u, Store.Shop s) {
        List<Store.CartRow> rows = st.cart(u, s);
        Store.Totals t = st.totals(s, rows);
        List<JsonObject> items = rows.stream().map(c -> obj("shoppingcartId", c.id, "aciCommodityId", c.dish.id,
                "specificationId", c.specIds, "specificationName", c.specName, "commodityQuantity", c.qty,
                "commodityName", c.dish.name, "commodityImage", st.url(c.dish.image), "commodityPrice", money(c.unit))).toList();
        return obj("fullReduction", t.payable(), "fullReductionName", t.name, "totalPrice", Store.r2(t.goods + t.packing),
                "packingboxPrice", t.packing, "amsDeliveryprice", Store.r2(Math.max(0, s.minOrder - t.goods)),
                "commodityPrice", money(t.goods), "domainOfBucket", st.filesBase(), "appShoppingcarts", items);
    }

    private JsonObject shopDetails(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        double km = Store.km(s, r.d("latitude"), r.d("longitude"));
        JsonArray menu = new JsonArray();
        for (Store.MenuCat c : s.menu) {
            JsonArray group = new JsonArray();
            group.add(obj("isHeader", true, "header", c.name));
            for (Store.Dish d : c.dishes) {
                group.add(obj("isHeader", false, "info", obj("title", d.name, "group", c.name,
                        "content", d.name, "image", st.url(d.image), "lowestDelivery", money(Store.minPrice(d)),
                        "commodityId", d.id, "monthlySales", String.valueOf(st.sales(d)), "remarks", d.remarks,
                        "quantity", st.quantity(r.user, d), "findAPPTree", tree(d))));
            }
            menu.add(group);
        }
        JsonObject out = obj("aumHxUser", s.hx,
                "industrySortResult", obj("amiStoreName", s.name, "amiLogo", st.url(s.logo), "amiStoreImage", st.url(s.image),
                        "averageScore", Store.score(s), "countScore", String.valueOf(s.comments.size()),
                        "minute", String.valueOf(Store.minutes(s, km)), "announcement", s.announcement),
                "deliveryFee", money(Store.fee(s, km)), "deliveryprice", s.minOrder,
                "alreadyFavorites", r.user != null && r.user.favorites.contains(s.id),
                "inOperation", Store.isOpen(s), "inDeliveryArea", Store.inArea(s, km), "amsSelfFetching", s.selfFetching,
                "appExceedQuotas", s.reductions.stream().map(q -> obj("exceedQuota", money(q[0]), "minusQuota", money(q[1]))).toList(),
                "commodityJSON", menu);
        cartReply(r.user, s).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return ok(out);
    }

    private JsonObject shopInfo(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        return ok(obj("amiMerchantInfo", obj("operatingAddress", s.address, "amiStoreName", s.name,
                "legalRepresentativeIdcard", s.idcard, "operatingRange", s.range, "amsOperationEnd", s.close,
                "amiUserPhone", s.phone, "businessLicense", st.url(s.license), "qualification", st.url(s.qualification),
                "latitude", String.valueOf(s.lat), "longitude", String.valueOf(s.lon))));
    }

    private JsonObject dishSearch(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        String key = r.s("commodityName");
        List<Store.Dish> found = s.menu.stream().flatMap(c -> c.dishes.stream())
                .filter(d -> key == null || contains(d.name, key)).toList();
        List<JsonObject> rows = r.page(found).stream().map(d -> obj("info", obj("commodityId", d.id, "content", d.name,
                "image", st.url(d.image), "lowestDelivery", money(Store.minPrice(d)), "monthlySales", st.sales(d),
                "quantity", st.quantity(r.user, d), "findAPPTree", tree(d)))).toList();
        List<JsonObject> cart = st.cart(r.user, s).stream()
                .map(c -> obj("aciCommodityId", c.dish.id, "shoppingcartId", c.id)).toList();
        return ok(obj("commodityInfoList", rows, "appShoppingcarts", cart));
    }

    private JsonObject addToCart(BackendServer.Req r) {
        Store.Dish d = st.dishes.get(r.s("aciCommodityId"));
        if (d == null) return fail("400", "商品不存在");
        if (!Store.isOpen(d.shop)) return fail("本店已打烊");
        if (st.addToCart(r.user, d, r.s("specificationId")) == null) return fail("请选择规格");
        return ok("添加成功", cartReply(r.user, d.shop));
    }

    /** Takes one off the given cart row, or (no row id) off the newest row of the dish. */
    private JsonObject subFromCart(BackendServer.Req r) {
        Store.Dish d = st.dishes.get(r.s("aciCommodityId"));
        if (d == null) return fail("400", "商品不存在");
        String rowId = r.s("shoppingcartId");
        Store.CartRow row = null;
        for (Store.CartRow c : st.cart(r.user, d.shop)) {
            if (c.dish == d && (rowId == null || c.id.equals(rowId))) row = c;
        }
        if (row == null) return fail("购物车中没有该商品");
        if (--row.qty <= 0) st.cart.remove(row);
        return ok("删除成功", cartReply(r.user, d.shop));
    }

    private JsonObject clearCart(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        st.cart.removeAll(st.cart(r.user, s));
        return ok("购物车已清空", cartReply(r.user, s));
    }

    private JsonObject toggleFavorite(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        boolean now = !r.user.favorites.remove(s.id);
        if (now) r.user.favorites.add(s.id);
        return ok(now ? "收藏成功" : "已取消收藏", now);
    }

    private JsonObject favorites(BackendServer.Req r) {
        double lat = r.d("latitude"), lon = r.d("longitude");
        List<String> ids = new ArrayList<>(r.user.favorites);
        Collections.reverse(ids);
        return ok(obj("mineFavorites", r.page(ids).stream().map(id -> shopRow(st.shops.get(id), lat, lon)).toList()));
    }

    private JsonObject comments(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        List<Store.Comment> list = new ArrayList<>(s.comments);
        list.sort(Comparator.comparing((Store.Comment c) -> c.time).reversed());
        return ok(obj("data", r.page(list).stream().map(c -> obj("aucAvatar", st.url(c.avatar), "aucNickname", c.nickname,
                "addTime", c.time, "commentText", c.text, "merchantScore", String.valueOf(c.score),
                "images", c.images.stream().map(st::url).toList())).toList()));
    }

    private JsonObject posts(BackendServer.Req r) {
        String uid = r.user == null ? null : r.user.id;
        return ok(obj("lxpData", r.page(st.seed.posts).stream().map(p -> {
            Store.Shop s = st.shops.get(p.shop);
            return obj("findId", p.id, "coverKey", st.url(p.cover), "videoKey", st.url(p.video), "amiLogo", st.url(s.logo),
                    "storeName", s.name, "findLike", String.valueOf(p.likes + p.likedBy.size()),
                    "isFindLike", p.likedBy.contains(uid) ? 1 : 0);
        }).toList()));
    }

    private Store.Post findPost(String id) {
        return st.seed.posts.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    private JsonObject post(BackendServer.Req r) {
        Store.Post p = findPost(r.s("findId"));
        if (p == null) return fail("400", "内容不存在");
        Store.Shop s = st.shops.get(p.shop);
        double km = Store.km(s, r.d("latitude"), r.d("longitude"));
        return ok(obj("merchantId", s.id, "videoKey", st.url(p.video), "amiLogo", st.url(s.logo), "amiStoreName", s.name,
                "average", Store.score(s), "lowestDelivery", money(s.minOrder), "minute", String.valueOf(Store.minutes(s, km))));
    }

    private JsonObject likeOrReport(BackendServer.Req r) {
        Store.Post p = findPost(r.s("findId"));
        if (p == null) return fail("400", "内容不存在");
        String report = r.s("findReport");
        if (report != null) {
            if (report.length() > 1000) return fail("举报内容不能超过1000字");
            p.reports.add(r.user.id + ": " + report);
            return ok("举报成功，我们会尽快处理", p.reports.size());
        }
        int like = r.i("findLike", -1);
        if (like != 0 && like != 1) return fail("400", "参数错误");
        if (like == 1) p.likedBy.add(r.user.id);
        else p.likedBy.remove(r.user.id);
        return ok(like == 1 ? "点赞成功" : "已取消点赞", String.valueOf(p.likes + p.likedBy.size()));
    }
}
