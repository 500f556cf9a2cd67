/*
 * Stand-in for the app's backend: checkout, pickup times, placing and paying orders, the order list,
 * details and operations, and order comments (pyuancms/ShoppingCartOrder/*, pyuancms/OrderDetailsController/*,
 * pyuanacc/orderComment/addOrderComment). WeChat prepay data is made up and signed with a random key.
 */
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.obj;
import static stubserver.BackendServer.ok;
import static stubserver.Store.money;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class OrderApi {

    private final Store st;

    OrderApi(Store store) {
        st = store;
    }

    void register(BackendServer s) {
        s.route("pyuancms/ShoppingCartOrder/settlementOrder", true, this::settlement);
        s.route("pyuancms/ShoppingCartOrder/checkReceiptAddress", true, this::addressesForShop);
        s.route("pyuancms/ShoppingCartOrder/settlementTimeShipping", false, this::feeForPoint);
        s.route("pyuancms/ShoppingCartOrder/selfCollectionTime", false, this::pickupTimes);
        s.route("pyuancms/ShoppingCartOrder/buyerPlaceAnOrder", true, this::placeOrder);
        s.route("pyuancms/OrderDetailsController/queryOrderDetails", true, this::orderList);
        s.route("pyuancms/OrderDetailsController/OrderDetailsByOrderId", true, this::orderDetails);
        s.route("pyuancms/OrderDetailsController/orderOperating", true, this::operate);
        s.route("pyuancms/OrderDetailsController/cancelOrderCopywriting", false, r -> ok(st.seed.cancelTip));
        s.route("pyuanacc/orderComment/addOrderComment", true, this::comment);
    }

    /** The user's newest address inside the shop's delivery area, or null. */
    private Store.Address defaultAddress(Store.User u, Store.Shop s) {
        return u.addresses.stream().filter(a -> Store.inArea(s, Store.km(s, a.lat, a.lon))).findFirst().orElse(null);
    }

    /** Why the cart cannot be ordered, or null. */
    private String cartProblem(Store.Shop s, List<Store.CartRow> rows, Store.Totals t) {
        if (rows.isEmpty()) return "购物车是空的";
        if (t.goods < s.minOrder) return "未达到起送价￥" + money(s.minOrder);
        return null;
    }

    private JsonObject settlement(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        List<Store.CartRow> rows = st.cart(r.user, s);
        Store.Totals t = st.totals(s, rows);
        String problem = cartProblem(s, rows, t);
        if (problem != null) return fail(problem);
        Store.Address a = defaultAddress(r.user, s);
        double km = a != null ? Store.km(s, a.lat, a.lon) : Store.km(s, r.d("latitude"), r.d("longitude"));
        return ok(obj("amiStoreName", s.name, "buyerAddressTitle", a == null ? null : a.title,
                "buyerHouseNumber", a == null ? null : a.house, "buyerAddressDetails", a == null ? null : a.details,
                "buyerReceiptName", a == null ? null : a.name, "buyerReceiptPhone", a == null ? null : a.phone,
                "receiptAddressID", a == null ? "" : a.id, "operatingAddress", s.address, "receiptName", s.contact,
                "receiptPhone", s.phone, "fullReduction", money(t.payable()), "fullReductionName", t.name,
                "deliveryFee", money(Store.fee(s, km)), "packingboxPrice", money(t.packing),
                "totalPrice", money(t.goods + t.packing), "deliveryAging", Store.aging(s, km),
                "amsSelfFetching", s.selfFetching, "cashOnDelivery", s.cashOnDelivery,
                "appShoppingCarts", rows.stream().map(c -> obj("commodityImage", st.url(c.dish.image),
                        "commodityName", c.dish.name, "commodityQuantity", c.qty, "specificationName", c.specName,
                        "commodityTotalPrice", money(c.unit * c.qty))).toList()));
    }

    private JsonObject addressesForShop(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        List<Store.Address> list = new ArrayList<>(r.user.addresses);
        list.sort(Comparator.comparing(a -> !Store.inArea(s, Store.km(s, a.lat, a.lon))));
        return ok(obj("lxpData", list.stream().map(a -> obj("receiptAddressid", a.id, "receiptName", a.name,
                "receiptPhone", a.phone, "addressTitle", a.title, "houseNumber", a.house, "addressDetails", a.details,
                "receiptLongitude", String.valueOf(a.lon), "receiptLatitude", String.valueOf(a.lat),
                "inDeliveryArea", Store.inArea(s, Store.km(s, a.lat, a.lon)))).toList()));
    }

    private JsonObject feeForPoint(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        double km = Store.km(s, r.d("latitude"), r.d("longitude"));
        if (Double.isNaN(km)) return fail("400", "缺少收货地址坐标");
        if (!Store.inArea(s, km)) return fail("该地址不在配送范围内");
        return ok(obj("deliveryFee", money(Store.fee(s, km)), "deliveryAging", Store.aging(s, km), "distance", Store.distText(km)));
    }

    /** Half-hour pickup slots of today (from 30 minutes on) and tomorrow, within the opening hours and 08:00-22:00. */
    List<List<JsonObject>> slots(Store.Shop s) {
        List<List<JsonObject>> days = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(Store.ZONE);
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
        for (int day = 0; day < 2; day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            String label = day == 0 ? "今天" : "明天";
            List<JsonObject> rows = new ArrayList<>();
            rows.add(obj("isHeader", true, "header", label));
            int from = Math.max(8 * 60, minutes(s.open)), to = Math.min(22 * 60, minutes(s.close));
            for (int m = (from + 29) / 30 * 30; m + 30 <= to; m += 30) {
                LocalDateTime start = date.atTime(LocalTime.of(m / 60, m % 60));
                if (start.isBefore(now.plusMinutes(30))) continue;
                String period = start.format(hm) + "-" + start.plusMinutes(30).format(hm);
                rows.add(obj("isHeader", false, "header", label, "periodName", period, "yearMonthDay", date + " " + period));
            }
            if (rows.size() > 1) days.add(rows);
        }
        return days;
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private JsonObject pickupTimes(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        if (!s.selfFetching) return fail("本店不支持到店自取");
        return ok(obj("findTreeList", slots(s)));
    }

    /** Made-up WeChat prepay data for the order, signed (MD5) with the server's random key. */
    private JsonObject prepay(Store.Order o) {
        String appid = st.seed.wechat.get("appid"), mch = st.seed.wechat.get("mchId");
        // In real WeChat Pay, the prepay_id comes back from WeChat's unified-order API. Here it is
        // built locally from the current time and random hex, so WeChat never knows this payment
        // exists.
        o.prepayId = "wx" + LocalDateTime.now(Store.ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.hex(8);
        String nonce = st.hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
        String text = "appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + mch
                + "&prepayid=" + o.prepayId + "&timestamp=" + ts + "&key=" + st.signKey;
        String sign = Store.digest("MD5", text.getBytes(StandardCharsets.UTF_8)).toUpperCase();
        return obj("appid", appid, "mch_id", mch, "prepay_id", o.prepayId, "nonce_str", nonce, "timestamp", ts,
                "package", "Sign=WXPay", "sign", sign, "orderId", o.id);
    }

    private JsonObject placeOrder(BackendServer.Req r) {
        Store.Shop s = st.shops.get(r.s("amiMerchantId"));
        if (s == null) return fail("400", "商家不存在");
        if (!Store.isOpen(s)) return fail("本店已打烊");
        List<Store.CartRow> rows = st.cart(r.user, s);
        Store.Totals t = st.totals(s, rows);
        String problem = cartProblem(s, rows, t);
        if (problem != null) return fail(problem);
        String mode = r.s("deliveryMode"), pay = r.s("paymentMode");
        Store.Order o = new Store.Order();
        if ("1".equals(mode)) {
            Store.Address a = AccountApi.address(r.user, r.s("receiptAddressID"));
            if (a == null) return fail("400", "未选择配送地址");
            double km = Store.km(s, a.lat, a.lon);
            if (!Store.inArea(s, km)) return fail("收货地址不在配送范围内");
            o.fee = Store.fee(s, km);
            o.fullAddress = a.title + " " + a.house + " (" + a.details + ")";
            o.receiver = a.name;
            o.receiverPhone = a.phone;
        } else if ("2".equals(mode)) {
            if (!s.selfFetching) return fail("本店不支持到店自取");
            String slot = r.s("yearMonthDay");
            if (slot == null || slots(s).stream().flatMap(List::stream)
                    .noneMatch(x -> x.has("yearMonthDay") && x.get("yearMonthDay").getAsString().equals(slot))) {
                return fail("400", "未选择自取时间或时间已过");
            }
            o.slot = slot;
            o.fullAddress = s.address;
        } else {
            return fail("400", "配送方式不正确");
        }
        if (!"2".equals(pay) && !("3".equals(pay) && s.cashOnDelivery && "1".equals(mode))) {
            return fail("400", pay == null ? "请选择支付方式" : "不支持该支付方式");
        }
        double total = Store.r2(t.payable() + o.fee);
        try {
            if (r.s("totalPriceAPP") != null && Math.abs(Double.parseDouble(r.s("totalPriceAPP")) - total) > 0.005) {
                return fail("订单金额已变化，请刷新后重试");
            }
        } catch (NumberFormatException ignored) {
            // a display text that is no number is not compared
        }
        o.id = st.nextId("");
        o.no = LocalDateTime.now(Store.ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.user = r.user;
        o.shop = s;
        o.deliveryMode = mode;
        o.paymentMode = pay;
        o.status = "2".equals(pay) ? "01" : "02";
        o.remarks = r.s("orderRemarks") == null ? "" : r.s("orderRemarks");
        o.hide = "1".equals(r.s("isHide")) ? "1" : "0";
        o.time = LocalDateTime.now(Store.ZONE);
        o.goods = t.goods;
        o.packing = t.packing;
        o.reduction = t.reduction;
        o.total = total;
        for (Store.CartRow c : rows) {
            Store.Line l = new Store.Line();
            l.dish = c.dish;
            l.spec = c.specName;
            l.qty = c.qty;
            l.unit = c.unit;
            o.lines.add(l);
        }
        st.cart.removeAll(rows);
        st.orders.add(o);
        return "2".equals(pay) ? ok("下单成功，请支付", prepay(o)) : ok("下单成功", o.id);
    }

    private JsonObject orderList(BackendServer.Req r) {
        String mark = r.s("orderMark"), key = r.s("amiStoreName");
        List<Store.Order> list = st.orders.stream().filter(o -> o.user == r.user)
                .filter(o -> mark == null || mark.equals("01") && o.status.equals("01")
                        || mark.equals("03") && List.of("03", "06", "12").contains(o.status))
                .filter(o -> key == null || ShopApi.contains(o.shop.name, key))
                .sorted(Comparator.comparing((Store.Order o) -> o.time).thenComparing(o -> o.id).reversed()).toList();
        return ok(obj("orderDetailsList", r.page(list).stream().map(o -> {
            String product = o.lines.get(0).dish.name + (o.lines.size() > 1 ? "等" + o.lines.size() + "种商品" : "");
            return obj("orderId", o.id, "amiLogo", st.url(o.shop.logo), "amiStoreName", o.shop.name, "productName", product,
                    "content", Store.STATUS.get(o.status), "orderTime", o.time.format(Store.TIME), "totalPrice", money(o.total),
                    "totalQuantity", o.lines.stream().mapToInt(l -> l.qty).sum(), "pay", Store.canPay(o),
                    "cancelOrder", Store.canCancel(o), "userRefund", Store.canRefund(o), "evaluation", Store.canEvaluate(o),
                    "refundProgress", List.of("03", "06").contains(o.status), "refundComplete", o.status.equals("12"),
                    "orderStatus", o.status);
        }).toList()));
    }

    private JsonObject orderDetails(BackendServer.Req r) {
        Store.Order o = st.order(r.user, r.s("orderId"));
        if (o == null) return fail("400", "订单不存在");
        boolean rider = Store.hasRider(o);
        String place = o.deliveryMode.equals("2") ? o.fullAddress + " 自取时间 " + o.slot
                : o.fullAddress + " " + o.receiver + " " + o.receiverPhone;
        return ok(obj("appOrderDetails", obj("amiStoreName", o.shop.name, "aumHxUser", o.shop.hx,
                        "audHxUser", rider ? st.seed.rider.get("hx") : "", "aumUserPhone", o.shop.phone,
                        "audUserPhone", rider ? st.seed.rider.get("phone") : "", "deliveryMode", o.deliveryMode,
                        "orderStatus", o.status, "orderNo", o.no, "orderTime", o.time.format(Store.TIME),
                        "totalPrice", money(o.total), "deliveryFee", money(o.fee), "packingboxPrice", money(o.packing),
                        "paymentMode", o.paymentMode.equals("2") ? "微信支付" : "货到付款", "fullAddress", place, "orderRemarks", o.remarks,
                        "cancelRemarks", o.cancelRemarks),
                "orderCommodityList", o.lines.stream().map(l -> obj("commodityImage", st.url(l.dish.image),
                        "commodityName", l.dish.name, "commodityQuantity", String.valueOf(l.qty),
                        "specificationName", l.spec, "commodityPrice", money(l.unit * l.qty))).toList()));
    }

    /** operatingType "1" pay (new prepay data), "2" cancel, "11" ask for a refund. */
    private JsonObject operate(BackendServer.Req r) {
        Store.Order o = st.order(r.user, r.s("orderId"));
        if (o == null) return fail("400", "订单不存在");
        switch (String.valueOf(r.s("operatingType"))) {
            case "1":
                if (!Store.canPay(o)) return fail("该订单无需支付");
                if (!"2".equals(r.s("paymentMode"))) return fail("400", "不支持该支付方式");
                return ok("请完成支付", prepay(o));
            case "2":
                if (!Store.canCancel(o)) return fail("该订单不能取消");
                o.status = "15";
                o.cancelRemarks = r.s("cancelRemarks") == null ? "用户取消订单" : r.s("cancelRemarks");
                return ok("订单已取消", o.status);
            case "11":
                if (!Store.canRefund(o)) return fail("该订单不能申请退款");
                o.status = "03";
                o.cancelRemarks = r.s("cancelRemarks") == null ? "用户申请退款" : r.s("cancelRemarks");
                return ok("退款申请已提交，请等待商家处理", o.status);
            default:
                return fail("400", "操作类型不正确");
        }
    }

    private JsonObject comment(BackendServer.Req r) {
        Store.Order o = st.order(r.user, r.s("orderId"));
        if (o == null) return fail("400", "订单不存在");
        if (!Store.canEvaluate(o)) return fail("该订单暂不能评价");
        int merchant = r.i("merchantScore", 0), delivery = r.i("deliveryScore", 0);
        if (merchant < 1 || merchant > 5) return fail("400", "请对商家进行评分");
        if (delivery < 1 || delivery > 5) return fail("400", "请对骑手进行评分");
        if (r.s("commentText") == null) return fail("400", "请输入评价内容");
        Store.Comment c = new Store.Comment();
        boolean anonymous = "1".equals(r.s("ifAnonymous"));
        c.userId = anonymous ? null : r.user.id;
        c.nickname = anonymous ? "匿名用户" : r.user.nickname;
        c.avatar = anonymous ? "" : r.user.avatar;
        c.score = merchant;
        c.delivery = delivery;
        c.text = r.s("commentText");
        c.time = Store.now();
        if (r.s("commentImage") != null) {
            for (String k : r.s("commentImage").split(",")) if (!k.isBlank()) c.images.add(k.trim());
        }
        o.shop.comments.add(c);
        o.commented = true;
        return ok("评价成功", o.shop.comments.size());
    }
}
