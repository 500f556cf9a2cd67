/*
 * Stand-in for the app's backend: the in-memory store behind BackendServer. It holds the seed data
 * (categories, banners, shops with menus, posts, texts) and everything the app changes: accounts and
 * sessions, SMS codes, carts, orders, addresses, favourites, comments, likes, reports, advice, uploads.
 * Callers hold the store's lock.
 */
package stubserver;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- seed model (field names = keys of seed.json) ----
    static class Seed {
        String servicePhone, versionNumber, cancelTip;
        Map<String, String> texts = new HashMap<>(), wechat = new HashMap<>(), rider = new HashMap<>();
        List<Category> categories = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
    }

    static class Category {
        String id, name, image;
    }

    static class Banner {
        String title, image, shop;
    }

    static class Shop {
        String id, name, category, logo, image, address, phone, contact, hx, open, close, announcement,
                idcard, range, license, qualification;
        double lat, lon, minOrder, deliveryFee, radiusKm;
        int minute;
        boolean selfFetching, cashOnDelivery;
        List<double[]> reductions = new ArrayList<>();
        List<MenuCat> menu = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }

    static class MenuCat {
        String name;
        List<Dish> dishes = new ArrayList<>();
    }

    static class Dish {
        String id, name, image, remarks;
        double price, packing;
        int sales;
        List<SpecGroup> specs = new ArrayList<>();
        transient Shop shop;
        transient String group;
    }

    static class SpecGroup {
        String name;
        List<Option> options = new ArrayList<>();
    }

    static class Option {
        String id, name;
        double price;
    }

    static class Comment {
        String nickname, avatar, text, time, userId;
        int score, delivery;
        List<String> images = new ArrayList<>();
    }

    static class Post {
        String id, shop, cover, video;
        int likes;
        Set<String> likedBy = new HashSet<>();
        List<String> reports = new ArrayList<>();
    }

    // ---- state ----
    static class User {
        String id, phone, nickname, avatar = "", hxPassword;
        final Set<String> favorites = new LinkedHashSet<>();
        final List<Address> addresses = new ArrayList<>();
    }

    static class Address {
        String id, title, details, house, name, phone, city;
        double lat, lon;
    }

    static class CartRow {
        String id, specIds, specName;
        User user;
        Dish dish;
        int qty;
        double unit;
    }

    static class Line {
        Dish dish;
        String spec;
        int qty;
        double unit;
    }

    static class Order {
        String id, no, status, deliveryMode, paymentMode, fullAddress, receiver, receiverPhone, slot, remarks,
                hide, cancelRemarks = "", prepayId;
        User user;
        Shop shop;
        List<Line> lines = new ArrayList<>();
        double goods, packing, fee, reduction, total;
        LocalDateTime time;
        boolean commented;
    }

    /** Goods, packing and reduction of a set of cart rows. */
    static class Totals {
        double goods, packing, reduction;
        String name = "";

        double payable() {
            return r2(goods + packing - reduction);
        }
    }

    final Seed seed;
    final Map<String, Shop> shops = new LinkedHashMap<>();
    final Map<String, Dish> dishes = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<CartRow> cart = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<String> advices = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> seedMedia = new HashSet<>();
    final Random random = new SecureRandom();
    final String signKey;
    private final Supplier<String> baseUrl;
    private int seq = 1000;

    Store(Path seedFile, Supplier<String> baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        seed = new Gson().fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Seed.class);
        signKey = hex(16);
        seed.categories.forEach(c -> seedMedia.add(c.image));
        seed.banners.forEach(b -> seedMedia.add(b.image));
        seed.posts.forEach(p -> {
            seedMedia.add(p.cover);
            seedMedia.add(p.video);
        });
        for (Shop s : seed.shops) {
            shops.put(s.id, s);
            seedMedia.addAll(List.of(s.logo, s.image, s.license, s.qualification));
            for (MenuCat c : s.menu) {
                for (Dish d : c.dishes) {
                    d.shop = s;
                    d.group = c.name;
                    dishes.put(d.id, d);
                    seedMedia.add(d.image);
                }
            }
            for (Comment c : s.comments) {
                seedMedia.add(c.avatar);
                seedMedia.addAll(c.images);
            }
        }
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    // ---- accounts ----

    User userByToken(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /**
     * The code is only printed to standard output and returned to the caller; no text message
     * reaches the phone, unlike a real SMS service.
     */
    String makeSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** True (and the code is used up) when the code is the last one sent to the phone. */
    boolean checkSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Logs the phone's account in (creating it on first use) and returns a new session token. */
    String login(String phone) {
        User u = userByPhone(phone);
        if (u == null) {
            u = new User();
            u.id = nextId("u");
            u.phone = phone;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            u.hxPassword = hex(6);
            users.put(u.id, u);
        }
        String token = hex(16);
        tokens.put(token, u.id);
        return token;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        cart.removeIf(r -> r.user == u);
        orders.removeIf(o -> o.user == u);
        seed.posts.forEach(p -> p.likedBy.remove(u.id));
        for (Shop s : shops.values()) {
            for (Comment c : s.comments) {
                if (u.id.equals(c.userId)) {
                    c.userId = null;
                    c.nickname = "已注销用户";
                    c.avatar = "";
                }
            }
        }
    }

    // ---- geography, fees, hours ----

    /** Haversine distance in km; NaN when the caller's position is unknown (0,0). */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        if (lat1 == 0 && lon1 == 0) return Double.NaN;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(a));
    }

    static double km(Shop s, double lat, double lon) {
        return km(lat, lon, s.lat, s.lon);
    }

    static double sortKm(double km) {
        return Double.isNaN(km) ? Double.MAX_VALUE : km;
    }

    static String distText(double km) {
        if (Double.isNaN(km)) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** Base fee plus 1 per started km beyond 3 km. */
    static double fee(Shop s, double km) {
        return s.deliveryFee + (km > 3 ? Math.ceil(km - 3) : 0);
    }

    /** Preparation time plus 4 minutes per km. */
    static int minutes(Shop s, double km) {
        return s.minute + (Double.isNaN(km) ? 0 : (int) Math.ceil(km * 4));
    }

    static String aging(Shop s, double km) {
        return "预计" + LocalTime.now(ZONE).plusMinutes(minutes(s, km)).format(DateTimeFormatter.ofPattern("HH:mm")) + "送达";
    }

    static boolean inArea(Shop s, double km) {
        return !Double.isNaN(km) && km <= s.radiusKm;
    }

    static boolean isOpen(Shop s) {
        String hm = LocalTime.now(ZONE).format(DateTimeFormatter.ofPattern("HH:mm"));
        return hm.compareTo(s.open) >= 0 && hm.compareTo(s.close) < 0;
    }

    // ---- sales, scores ----

    /** Orders that count as sold: not unpaid, cancelled or refunded, and of the last 30 days. */
    static boolean sold(Order o) {
        return !List.of("01", "12", "15", "17", "20").contains(o.status)
                && o.time.isAfter(LocalDateTime.now(ZONE).minusDays(30));
    }

    int sales(Dish d) {
        int n = d.sales;
        for (Order o : orders) if (sold(o)) for (Line l : o.lines) if (l.dish == d) n += l.qty;
        return n;
    }

    int sales(Shop s) {
        return s.menu.stream().flatMap(c -> c.dishes.stream()).mapToInt(this::sales).sum();
    }

    static double scoreValue(Shop s) {
        return s.comments.stream().mapToInt(c -> c.score).average().orElse(5.0);
    }

    static String score(Shop s) {
        return String.format("%.1f", scoreValue(s));
    }

    static Comparator<Shop> byDistance(double lat, double lon) {
        return Comparator.comparingDouble(s -> sortKm(km(s, lat, lon)));
    }

    /** sortRule "1" overall (in area, then score, then distance), "2" sales, "3" distance, "4" score. */
    List<Shop> sortShops(List<Shop> list, String rule, double lat, double lon) {
        Comparator<Shop> c = switch (rule == null ? "1" : rule) {
            case "2" -> Comparator.comparingInt((Shop s) -> -sales(s)).thenComparing(byDistance(lat, lon));
            case "3" -> byDistance(lat, lon);
            case "4" -> Comparator.comparingDouble((Shop s) -> -scoreValue(s)).thenComparing(byDistance(lat, lon));
            default -> Comparator.comparing((Shop s) -> !inArea(s, km(s, lat, lon)))
                    .thenComparingDouble(s -> -scoreValue(s)).thenComparing(byDistance(lat, lon));
        };
        List<Shop> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    // ---- dishes and carts ----

    static double minPrice(Dish d) {
        if (d.specs.isEmpty()) return d.price;
        return d.specs.stream().mapToDouble(g -> g.options.stream().mapToDouble(o -> o.price).min().orElse(0)).sum();
    }

    /** The chosen options in group order (one per group), or null when the choice does not fit the dish. */
    static List<Option> options(Dish d, String specIds) {
        List<String> ids = specIds == null || specIds.isBlank() ? List.of() : List.of(specIds.split("\\s*,\\s*"));
        if (ids.size() != d.specs.size()) return null;
        List<Option> chosen = new ArrayList<>();
        for (SpecGroup g : d.specs) {
            Option o = g.options.stream().filter(x -> ids.contains(x.id)).findFirst().orElse(null);
            if (o == null) return null;
            chosen.add(o);
        }
        return chosen;
    }

    List<CartRow> cart(User u, Shop s) {
        return u == null ? List.of() : cart.stream().filter(r -> r.user == u && r.dish.shop == s).toList();
    }

    int quantity(User u, Dish d) {
        return cart(u, d.shop).stream().filter(r -> r.dish == d).mapToInt(r -> r.qty).sum();
    }

    /** Adds one of the dish with the options; null when the options do not fit. */
    CartRow addToCart(User u, Dish d, String specIds) {
        List<Option> chosen = options(d, specIds);
        if (chosen == null) return null;
        String ids = String.join(",", chosen.stream().map(o -> o.id).toList());
        CartRow row = cart.stream().filter(r -> r.user == u && r.dish == d && r.specIds.equals(ids)).findFirst().orElse(null);
        if (row == null) {
            row = new CartRow();
            row.id = nextId("c");
            row.user = u;
            row.dish = d;
            row.specIds = ids;
            row.specName = String.join(" / ", chosen.stream().map(o -> o.name).toList());
            row.unit = chosen.isEmpty() ? d.price : chosen.stream().mapToDouble(o -> o.price).sum();
            cart.add(row);
        }
        row.qty++;
        return row;
    }

    Totals totals(Shop s, List<CartRow> rows) {
        Totals t = new Totals();
        for (CartRow r : rows) {
            t.goods += r.unit * r.qty;
            t.packing += r.dish.packing * r.qty;
        }
        t.goods = r2(t.goods);
        t.packing = r2(t.packing);
        double[] applied = null, next = null;
        for (double[] q : s.reductions) {
            if (t.goods >= q[0] && (applied == null || q[0] > applied[0])) applied = q;
            if (t.goods < q[0] && (next == null || q[0] < next[0])) next = q;
        }
        if (t.goods == 0) return t;
        if (applied != null) {
            t.reduction = applied[1];
            t.name = "已满" + money(applied[0]) + "减" + money(applied[1]);
        }
        if (next != null) {
            t.name += (t.name.isEmpty() ? "" : "，") + "再买" + money(next[0] - t.goods) + "元可减" + money(next[1]);
        }
        return t;
    }

    // ---- orders ----

    static final Map<String, String> STATUS = Map.ofEntries(Map.entry("01", "待付款"), Map.entry("02", "待接单"),
            Map.entry("03", "退款中"), Map.entry("04", "已接单"), Map.entry("05", "已接单"), Map.entry("06", "退款中"),
            Map.entry("07", "配送中"), Map.entry("08", "已送达"), Map.entry("09", "已完成"), Map.entry("10", "已自取"),
            Map.entry("11", "已付款"), Map.entry("12", "已退款"), Map.entry("13", "待支付"), Map.entry("14", "已派送"),
            Map.entry("15", "已取消"), Map.entry("17", "商家已取消"), Map.entry("18", "待支付"), Map.entry("19", "已付款"),
            Map.entry("20", "商家已取消"));

    Order order(User u, String id) {
        return orders.stream().filter(o -> o.user == u && o.id.equals(id)).findFirst().orElse(null);
    }

    static boolean canPay(Order o) {
        return o.status.equals("01");
    }

    static boolean canCancel(Order o) {
        return o.status.equals("01") || o.status.equals("02") && o.paymentMode.equals("3");
    }

    static boolean canRefund(Order o) {
        return o.paymentMode.equals("2") && List.of("02", "04", "05", "07", "11", "19").contains(o.status);
    }

    static boolean canEvaluate(Order o) {
        return !o.commented && List.of("08", "09", "10").contains(o.status);
    }

    static boolean hasRider(Order o) {
        return o.deliveryMode.equals("1") && List.of("07", "08", "09", "14").contains(o.status);
    }

    // ---- files ----

    String url(String key) {
        if (key == null || key.isEmpty()) return "";
        return key.startsWith("http") ? key : baseUrl.get() + "files/" + key;
    }

    String filesBase() {
        return baseUrl.get() + "files/";
    }

    String putUpload(String key, byte[] data) {
        String k = key != null ? key : sha1(data);
        uploads.put(k, data);
        return k;
    }

    /** An uploaded file, a drawn placeholder for a seed picture/video key, else null. */
    byte[] file(String key) {
        byte[] d = uploads.get(key);
        // Seed keys have no stored bytes in this stub, so each one is served as a flat 160x160 PNG
        // whose hue comes from the key's hash. Video keys get this PNG too, so clients receive a
        // coloured square instead of the real picture or video.
        return d != null ? d : seedMedia.contains(key) ? placeholder(key) : null;
    }

    static byte[] placeholder(String key) {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 160, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String mediaType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 8 && new String(d, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) return "video/mp4";
        return "application/octet-stream";
    }

    static String sha1(byte[] data) {
        return digest("SHA-1", data);
    }

    static String digest(String algorithm, byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- numbers ----

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** 23.5 -> "23.5", 23.0 -> "23". */
    static String money(double v) {
        return BigDecimal.valueOf(r2(v)).stripTrailingZeros().toPlainString();
    }
}
