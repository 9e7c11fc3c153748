/*
 * STAND-IN for the app's dispatch backend (stubs/backend), not the real server: its in-memory
 * store (drivers, passengers, service types, cancel reasons, institutions, trips) seeded from
 * seed.json, and the rule each endpoint applies to what the app sends. Every answer is computed
 * from the request and the store. BackendStandIn serves it over HTTP.
 */
package standin.backend;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The earnings service's dates carry milliseconds: the app's earnings rows parse that form. */
    static final DateTimeFormatter EARNINGS_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    /** An answer with an HTTP error status; its body carries message, error and code. */
    static final class Fail extends RuntimeException {
        final int status;
        final String error;

        Fail(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    static final class Driver {
        int id, serviceTypeId, earningPercent, helpRequests;
        String firstName, lastName, email, password, gender, countryCode, mobile, sap, account, service;
        String model, number, referralCode = "", deviceId = "", deviceToken = "", token, otp;
        double rating, lat, lng;
        boolean located, receiveMultiple, darkMode;
        LocalDateTime penalizedUntil, otpAt;
        final Set<Integer> rejected = new HashSet<>();
        final List<Map<String, Object>> track = new ArrayList<>();
    }

    static final class Passenger {
        int id;
        String firstName, lastName, email, nit, countryCode, mobile;
        boolean card;
    }

    static final class Institution {
        int id;
        String name, code;
        final Set<String> vouchers = new LinkedHashSet<>();
    }

    static final class Trip {
        int id, serviceTypeId, driverId, offeredTo, minutes, calls, providerRating, userRating;
        boolean scheduled, instant, fareRecorded, paid, providerRated;
        String status, payment, origin, priority, sAddress, sDetail, dAddress, voucher, cancelReason;
        String nit, email, invoiceName, providerComment = "", userComment = "";
        double sLat, sLng, dLat, dLng, distanceKm, total, discount;
        Double paidTotal;
        LocalDateTime createdAt, scheduleAt, assignedAt, startedAt, finishedAt, offeredAt;
        Passenger passenger;
        Institution institution;
        final List<Map<String, Object>> route = new ArrayList<>();
        final List<String> sms = new ArrayList<>();
    }

    final Map<String, Map<String, String>> codes = new LinkedHashMap<>();
    final Map<String, Object> settings;
    final List<Map<String, Object>> serviceTypes = new ArrayList<>();
    final List<Map<String, Object>> cancelReasons = new ArrayList<>();
    final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    final Map<Integer, Passenger> passengers = new LinkedHashMap<>();
    final Map<Integer, Institution> institutions = new LinkedHashMap<>();
    final Map<Integer, Trip> trips = new LinkedHashMap<>();
    final List<String> registrationsReferred = new ArrayList<>();

    @SuppressWarnings("unchecked")
    Store(Map<String, Object> seed) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        ((Map<String, Object>) seed.get("codes")).forEach((group, map) ->
                codes.put(group, new LinkedHashMap<>((Map<String, String>) map)));
        settings = (Map<String, Object>) seed.get("settings");
        serviceTypes.addAll((List<Map<String, Object>>) seed.get("service_types"));
        cancelReasons.addAll((List<Map<String, Object>>) seed.get("cancel_reasons"));
        for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("drivers")) {
            Driver d = new Driver();
            d.id = i(m.get("id"));
            d.firstName = s(m.get("first_name"));
            d.lastName = s(m.get("last_name"));
            d.email = s(m.get("email"));
            d.password = s(m.get("password"));
            d.gender = s(m.get("gender"));
            d.countryCode = s(m.get("country_code"));
            d.mobile = s(m.get("mobile"));
            d.rating = num(m.get("rating"));
            d.sap = s(m.get("sap"));
            d.earningPercent = i(m.get("earning_percent"));
            d.serviceTypeId = i(m.get("service_type"));
            d.model = s(m.get("model"));
            d.number = s(m.get("number"));
            d.account = s(m.get("account"));
            d.service = s(m.get("service"));
            if (m.get("lat") != null) {
                d.lat = num(m.get("lat"));
                d.lng = num(m.get("lng"));
                d.located = true;
            }
            drivers.put(d.id, d);
        }
        for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("passengers")) {
            Passenger p = new Passenger();
            p.id = i(m.get("id"));
            p.firstName = s(m.get("first_name"));
            p.lastName = s(m.get("last_name"));
            p.email = s(m.get("email"));
            p.nit = s(m.get("nit"));
            p.countryCode = s(m.get("country_code"));
            p.mobile = s(m.get("mobile"));
            p.card = Boolean.TRUE.equals(m.get("card"));
            passengers.put(p.id, p);
        }
        for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("institutions")) {
            Institution in = new Institution();
            in.id = i(m.get("id"));
            in.name = s(m.get("name"));
            in.code = s(m.get("code"));
            in.vouchers.addAll((List<String>) m.get("vouchers"));
            institutions.put(in.id, in);
        }
        for (Map<String, Object> m : (List<Map<String, Object>>) seed.get("trips")) {
            Trip t = new Trip();
            t.id = i(m.get("id"));
            t.passenger = passengers.get(i(m.get("passenger")));
            t.serviceTypeId = i(m.get("service_type"));
            t.payment = code("payment", s(m.get("payment")));
            t.status = s(m.get("status"));
            t.origin = s(m.get("origin"));
            t.priority = s(m.get("priority"));
            Map<String, Object> from = (Map<String, Object>) m.get("from"), to = (Map<String, Object>) m.get("to");
            t.sAddress = s(from.get("address"));
            t.sDetail = s(from.get("detail"));
            t.sLat = num(from.get("lat"));
            t.sLng = num(from.get("lng"));
            t.dAddress = s(to.get("address"));
            t.dLat = num(to.get("lat"));
            t.dLng = num(to.get("lng"));
            t.driverId = i(m.get("driver"));
            if (m.get("institution") != null) t.institution = institutions.get(i(m.get("institution")));
            t.createdAt = now.minusMinutes(10);
            if (m.get("schedule_in_minutes") != null) {
                t.scheduled = true;
                t.scheduleAt = now.plusMinutes(i(m.get("schedule_in_minutes")));
            }
            if (m.get("days_ago") != null) {
                t.createdAt = now.minusDays(i(m.get("days_ago"))).minusMinutes(i(m.get("minutes")) + 15L);
                t.assignedAt = t.createdAt.plusMinutes(2);
                if (t.status.equals("completed")) {
                    t.startedAt = t.assignedAt.plusMinutes(8);
                    t.finishedAt = t.startedAt.plusMinutes(i(m.get("minutes")));
                    t.minutes = i(m.get("minutes"));
                    t.distanceKm = num(m.get("distance_km"));
                    t.total = num(m.get("total"));
                    t.fareRecorded = true;
                    t.paid = Boolean.TRUE.equals(m.get("paid"));
                    t.paidTotal = t.total;
                    t.providerRated = Boolean.TRUE.equals(m.get("rated"));
                } else {
                    t.finishedAt = t.assignedAt.plusMinutes(5);
                }
            }
            t.userRating = i(m.get("user_rating"));
            t.userComment = s(m.get("user_comment"));
            t.cancelReason = m.get("cancel_reason") == null ? null : s(m.get("cancel_reason"));
            trips.put(t.id, t);
        }
    }

    // ---- small helpers ---------------------------------------------------------------------

    static String s(Object o) {
        if (o == null) return "";
        if (o instanceof Double dbl && dbl == Math.rint(dbl)) return String.valueOf(dbl.longValue());
        return o.toString();
    }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try {
            return o == null || s(o).isBlank() ? 0 : Double.parseDouble(s(o).trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, "invalid", "Valor numérico no válido: " + o);
        }
    }

    static int i(Object o) {
        return (int) Math.round(num(o));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static Map<String, Object> general(boolean status, String message) {
        return obj("status", status, "message", message);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(TIME);
    }

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The text that goes over the wire for a status or payment key of seed.json's "codes". */
    String code(String group, String key) {
        String v = codes.get(group).get(key);
        if (v == null) throw new IllegalStateException("seed.json: no code " + group + "." + key);
        return v;
    }

    /** The key of a wire text within a group of codes, or null. */
    String keyOf(String group, String wire) {
        for (Map.Entry<String, String> e : codes.get(group).entrySet())
            if (e.getValue().equalsIgnoreCase(wire.trim())) return e.getKey();
        return null;
    }

    int setting(String name) {
        return i(settings.get(name));
    }

    @SuppressWarnings("unchecked")
    String message(String name) {
        return s(((Map<String, Object>) settings.get("messages")).get(name));
    }

    Map<String, Object> serviceType(int id) {
        return serviceTypes.stream().filter(t -> i(t.get("id")) == id).findFirst()
                .orElseThrow(() -> new Fail(422, "invalid", "Tipo de servicio desconocido: " + id));
    }

    static String body(Map<String, Object> b, String... keys) {
        for (String k : keys) if (b.get(k) != null && !s(b.get(k)).isBlank()) return s(b.get(k)).trim();
        return "";
    }

    static String digits(String phone) {
        return phone.replaceAll("\\D", "");
    }

    boolean isCard(String payment) {
        return payment.equals(code("payment", "card")) || payment.equals(code("payment", "card_corporate"));
    }

    Trip trip(int id) {
        Trip t = trips.get(id);
        if (t == null) throw new Fail(404, "not_found", "Viaje no encontrado: " + id);
        return t;
    }

    /** A trip that belongs to this driver, or a 404. */
    Trip ownTrip(Driver d, int id) {
        Trip t = trip(id);
        if (t.driverId != d.id) throw new Fail(404, "not_found", "El viaje " + id + " no está asignado a este piloto");
        return t;
    }

    Driver driverByToken(String token) {
        if (token == null || token.isBlank()) return null;
        return drivers.values().stream().filter(d -> token.equals(d.token)).findFirst().orElse(null);
    }

    static String booking(Trip t) {
        return String.format("VJ-%06d", t.id);
    }

    boolean penalized(Driver d) {
        return d.penalizedUntil != null && now().isBefore(d.penalizedUntil);
    }

    /** Offers left unanswered past their time go back to the pool, as refused by that driver. */
    void expireOffers() {
        LocalDateTime limit = now().minusSeconds(setting("offer_seconds") + 15L);
        for (Trip t : trips.values()) {
            if (t.offeredTo != 0 && t.offeredAt.isBefore(limit)) {
                Driver d = drivers.get(t.offeredTo);
                if (d != null) d.rejected.add(t.id);
                t.offeredTo = 0;
            }
        }
    }

    static final Set<String> RUNNING = Set.of("started", "arrived", "pickedup", "institution", "dropped");

    /**
     * The trip the driver is on: one running, a completed one not yet rated, one offered to them,
     * or a reserved scheduled trip whose time has come (which then starts).
     */
    Trip currentTrip(Driver d) {
        for (Trip t : trips.values()) if (t.driverId == d.id && RUNNING.contains(t.status)) return t;
        for (Trip t : trips.values())
            if (t.driverId == d.id && t.status.equals("completed") && !t.providerRated) return t;
        for (Trip t : trips.values()) if (t.offeredTo == d.id && t.status.equals("searching")) return t;
        LocalDateTime soon = now().plusMinutes(setting("scheduled_activation_minutes"));
        for (Trip t : trips.values()) {
            if (t.driverId == d.id && t.status.equals("scheduled") && !t.scheduleAt.isAfter(soon)) {
                t.status = "started";
                t.assignedAt = now();
                d.service = "riding";
                return t;
            }
        }
        return null;
    }

    String serviceStatus(Driver d) {
        if (d.service.equals("offline")) return code("service", "offline");
        if (penalized(d)) return code("service", "penalized");
        return code("service", d.service);
    }

    // ---- JSON shapes of the app's response classes -----------------------------------------

    Map<String, Object> user(Driver d, boolean withToken) {
        Map<String, Object> type = serviceType(d.serviceTypeId);
        return obj("id", d.id, "first_name", d.firstName, "last_name", d.lastName, "email", d.email,
                "gender", d.gender, "mobile", d.mobile, "avatar", "", "rating", money(d.rating),
                "access_token", withToken ? d.token : "", "id_users_sap", d.sap, "receive_multiple", d.receiveMultiple,
                "service", obj("service_id", d.id, "provider_id", d.id, "service_type_id", d.serviceTypeId,
                        "status", serviceStatus(d), "service_number", d.number, "service_model", d.model,
                        "service_type", serviceTypeView(type)));
    }

    static Map<String, Object> serviceTypeView(Map<String, Object> t) {
        return obj("id", i(t.get("id")), "name", s(t.get("name")), "calculator", s(t.get("calculator")), "status", i(t.get("status")));
    }

    double estimatedKm(Trip t) {
        return round2(km(t.sLat, t.sLng, t.dLat, t.dLng));
    }

    String fullName(Trip t) {
        return t.invoiceName != null ? t.invoiceName : t.passenger.firstName + " " + t.passenger.lastName;
    }

    Map<String, Object> tripInformation(Trip t) {
        Passenger p = t.passenger;
        int left = 0;
        if (t.offeredTo != 0)
            left = (int) Math.max(0, setting("offer_seconds") - Duration.between(t.offeredAt, now()).getSeconds());
        return obj("id", t.id, "booking_id", booking(t), "email", t.email != null ? t.email : p.email,
                "nombre_completo", fullName(t), "user_id", p.id, "user_card", isCard(t.payment), "payment_mode", t.payment,
                "first_name_client", p.firstName, "last_name_client", p.lastName,
                "s_address", t.sAddress, "s_address_detail", t.sDetail, "s_latitude", t.sLat, "s_longitude", t.sLng,
                "d_address", t.dAddress, "d_latitude", t.dLat, "d_longitude", t.dLng,
                "is_scheduled", t.scheduled ? "YES" : "NO", "schedule_at", fmt(t.scheduleAt),
                "assigned_at", t.assignedAt == null ? "" : fmt(t.assignedAt), "type_priority", t.priority,
                "started_at", fmt(t.startedAt), "finished_at", fmt(t.finishedAt),
                "nit", t.nit != null ? t.nit : p.nit, "status", code("trip", t.status), "origin", t.origin,
                "mobile_cliente", p.mobile, "time_left_to_respond", left, "is_instant_ride", t.instant ? 1 : 0,
                "travel_time", t.minutes, "distance", t.fareRecorded ? t.distanceKm : estimatedKm(t),
                "user_country_code", p.countryCode, "user_mobile", p.mobile, "user_card_enabled", p.card, "tripId", t.id);
    }

    Map<String, Object> tripList(Trip t, Driver d) {
        double distance = d.located ? round2(km(d.lat, d.lng, t.sLat, t.sLng)) : estimatedKm(t);
        return obj("id", t.id, "booking_id", booking(t), "d_address", t.dAddress == null ? "" : t.dAddress,
                "dark_mode", d.darkMode, "distance", distance, "nombre_completo", fullName(t),
                "first_name_client", t.passenger.firstName, "last_name_client", t.passenger.lastName,
                "payment_mode", t.payment, "s_address", t.sAddress, "s_address_detail", t.sDetail,
                "schedule_at", fmt(t.scheduleAt), "status", code("trip", t.status));
    }

    Map<String, Object> yourTrip(Trip t) {
        return obj("id", t.id, "booking_id", booking(t), "user_id", t.passenger.id, "s_address", t.sAddress,
                "d_address", t.dAddress == null ? "" : t.dAddress,
                "finished_at", t.finishedAt == null ? "" : fmt(t.finishedAt), "is_dispute", 0,
                "nombre_completo", fullName(t), "payment_mode", t.payment,
                "payment", obj("total", t.paidTotal != null ? t.paidTotal : t.total, "trip_id", t.id),
                "service_type", serviceTypeView(serviceType(t.serviceTypeId)), "schedule_at", fmt(t.scheduleAt),
                "rating", obj("user_comment", t.userComment, "user_rating", t.userRating));
    }

    /** Fares of a trip's service type (or the driver's), as Trip, BidConfirm and InstantRideResponse carry them. */
    void fares(Map<String, Object> out, int serviceTypeId) {
        Map<String, Object> type = serviceType(serviceTypeId);
        out.put("distance_fare", num(type.get("distance_fare")));
        out.put("base_fare", num(type.get("base_fare")));
        out.put("time_fare", num(type.get("time_fare")));
        out.put("time", i(type.get("time")));
    }

    double payable(Trip t) {
        return round2(Math.max(0, t.total - t.discount));
    }

    // ---- account -----------------------------------------------------------------------------

    Driver byEmail(String email) {
        return drivers.values().stream().filter(d -> d.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    Driver byMobile(String mobile) {
        String m = digits(mobile);
        if (m.isEmpty()) return null;
        return drivers.values().stream().filter(d -> digits(d.mobile).equals(m)).findFirst().orElse(null);
    }

    Object login(Map<String, Object> b) {
        Driver d = byEmail(body(b, "email"));
        if (d == null || !d.password.equals(s(b.get("password"))))
            throw new Fail(401, "invalid_credentials", "Correo o contraseña incorrectos");
        // an account operations has not approved yet has no user to give: id 0
        if (d.account.equals("pending")) return obj("id", 0);
        d.token = UUID.randomUUID().toString();
        d.deviceId = body(b, "device_id");
        d.deviceToken = body(b, "device_token");
        return user(d, true);
    }

    Object logout(Driver d, Map<String, Object> b) {
        // a session that already ended (its token replaced or cleared) is closed: no driver's session is touched
        if (d == null) return general(true, "Sesión cerrada");
        if (i(b.get("id")) != d.id) return general(false, "El usuario no corresponde a la sesión");
        d.token = null;
        d.service = "offline";
        return general(true, "Sesión cerrada");
    }

    Object updateProfile(Driver d, Map<String, Object> b) {
        String email = body(b, "email"), mobile = body(b, "mobile", "phone");
        if (email.isEmpty() || mobile.isEmpty()) return general(false, "El correo y el teléfono son obligatorios");
        Driver other = byEmail(email);
        if (other != null && other != d) return general(false, "El correo ya está registrado por otro piloto");
        other = byMobile(mobile);
        if (other != null && other != d) return general(false, "El teléfono ya está registrado por otro piloto");
        String first = body(b, "first_name", "firstName", "name");
        if (!first.isEmpty()) d.firstName = first;
        String last = body(b, "last_name", "lastName");
        if (!last.isEmpty()) d.lastName = last;
        d.email = email;
        d.mobile = mobile;
        return general(true, "Perfil actualizado");
    }

    Object receiveMultiple(Driver d, Map<String, Object> b) {
        String v = body(b, "receive_multiple");
        if (!v.equals("on") && !v.equals("off")) return general(false, "Valor no válido: " + v);
        d.receiveMultiple = v.equals("on");
        return general(true, d.receiveMultiple ? "Tarifa económica activada" : "Tarifa económica desactivada");
    }

    Object changePassword(Driver d, Map<String, Object> b) {
        String old = s(b.get("password_old")), pwd = s(b.get("password")), confirm = s(b.get("password_confirmation"));
        if (!d.password.equals(old)) return general(false, "La contraseña actual no es correcta");
        if (pwd.length() < 6) return general(false, "La nueva contraseña debe tener al menos 6 caracteres");
        if (!pwd.equals(confirm)) return general(false, "Las contraseñas no coinciden");
        d.password = pwd;
        return general(true, "Contraseña actualizada");
    }

    Object forgotPassword(Map<String, Object> b) {
        Driver d = byMobile(body(b, "mobile"));
        if (d == null) return obj("status", false, "message", "No hay un piloto registrado con ese número", "otp", "", "id", 0);
        d.otp = String.format("%05d", ThreadLocalRandom.current().nextInt(100_000));
        d.otpAt = now();
        return obj("status", true, "message", "Se envió un código por SMS al " + d.countryCode + " " + d.mobile,
                "otp", d.otp, "id", d.id);
    }

    Object resetPassword(Map<String, Object> b) {
        Driver d = drivers.get(i(b.get("id")));
        if (d == null || d.otp == null || d.otpAt.plusMinutes(setting("otp_minutes")).isBefore(now()))
            return general(false, "No hay un código vigente para este usuario; solicite uno nuevo");
        String pwd = s(b.get("password"));
        if (pwd.length() < 6) return general(false, "La contraseña debe tener al menos 6 caracteres");
        if (!pwd.equals(s(b.get("password_confirmation")))) return general(false, "Las contraseñas no coinciden");
        d.password = pwd;
        d.otp = null;
        d.token = null;
        return general(true, "Contraseña restablecida; ya puede iniciar sesión");
    }

    void emailFree(String email) {
        if (byEmail(email) != null) throw new Fail(422, "email_taken", "El correo ya está registrado");
    }

    void mobileFree(String mobile) {
        if (byMobile(mobile) != null) throw new Fail(422, "mobile_taken", "El teléfono ya está registrado");
    }

    Object verifyEmail(Map<String, Object> b) {
        String email = body(b, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "invalid", "Correo no válido");
        emailFree(email);
        return obj("message", "Correo disponible");
    }

    Object verifyCredentials(Map<String, Object> b) {
        String mobile = body(b, "mobile");
        if (digits(mobile).length() != 8) throw new Fail(422, "invalid", "El teléfono debe tener 8 dígitos");
        mobileFree(mobile);
        return obj("message", "Teléfono disponible");
    }

    Object register(Map<String, Object> b) {
        String email = body(b, "email"), mobile = body(b, "mobile");
        emailFree(email);
        mobileFree(mobile);
        String pwd = s(b.get("password"));
        if (body(b, "first_name").isEmpty() || body(b, "last_name").isEmpty() || email.isEmpty() || mobile.isEmpty())
            return obj("status", false, "message", "Nombre, apellido, correo y teléfono son obligatorios");
        if (pwd.length() < 6 || !pwd.equals(s(b.get("password_confirmation"))))
            return obj("status", false, "message", "La contraseña debe tener al menos 6 caracteres y coincidir con su confirmación");
        Driver d = new Driver();
        d.id = drivers.keySet().stream().max(Integer::compare).orElse(0) + 1;
        d.firstName = body(b, "first_name");
        d.lastName = body(b, "last_name");
        d.email = email;
        d.mobile = mobile;
        d.countryCode = body(b, "country_code");
        d.password = pwd;
        d.gender = "";
        d.sap = "";
        d.earningPercent = 80;
        d.serviceTypeId = i(serviceType(i(b.get("service_type"))).get("id"));
        d.model = body(b, "service_model");
        d.number = body(b, "service_number");
        d.deviceId = body(b, "device_id");
        d.deviceToken = body(b, "device_token");
        d.referralCode = body(b, "referral_code");
        if (!d.referralCode.isEmpty()) registrationsReferred.add(d.referralCode);
        d.account = "pending";
        d.service = "offline";
        drivers.put(d.id, d);
        return obj("status", true, "message", "Registro exitoso. Su cuenta será revisada por operaciones.", "data", user(d, false));
    }

    @SuppressWarnings("unchecked")
    Object settings(Driver d) {
        Map<String, Object> referral = (Map<String, Object>) settings.get("referral");
        long count = d == null ? 0 : registrationsReferred.stream()
                .filter(c -> c.equalsIgnoreCase(d.email) || digits(c).equals(digits(d.mobile))).count();
        return obj("serviceTypes", serviceTypes.stream().map(Store::serviceTypeView).collect(Collectors.toList()),
                "referral", obj("referral", s(referral.get("enabled")), "count", String.valueOf(count),
                        "ammount", s(referral.get("amount")), "ride_otp", s(referral.get("ride_otp"))),
                "android_api_key", s(settings.get("android_api_key")),
                "waiting_time_minutes", s(settings.get("waiting_time_minutes")));
    }

    Object reasons() {
        return cancelReasons.stream().map(r -> obj("id", i(r.get("id")), "type", s(r.get("type")),
                "reason", s(r.get("reason")), "status", i(r.get("status")))).collect(Collectors.toList());
    }

    Object help(Driver d) {
        // Only this counter changes: no operator is reached, though the answer says one will call.
        d.helpRequests++;
        return general(true, "Solicitud de ayuda n.º " + d.helpRequests + " registrada: un operador llamará al "
                + d.countryCode + " " + d.mobile + ".");
    }

    // ---- online, location, dispatch ----------------------------------------------------------

    Object available(Driver d, Map<String, Object> b) {
        String key = keyOf("service", body(b, "service_status"));
        if (!"active".equals(key) && !"offline".equals(key))
            return general(false, "Estado de servicio no válido: " + s(b.get("service_status")));
        Trip current = currentTrip(d);
        if (key.equals("offline") && current != null && current.driverId == d.id && RUNNING.contains(current.status))
            return general(false, "No puede desconectarse durante un viaje");
        if (key.equals("offline") && current != null && current.offeredTo == d.id) {   // drops a pending offer
            current.offeredTo = 0;
            d.rejected.add(current.id);
        }
        d.service = key;
        if (!body(b, "device_id").isEmpty()) d.deviceId = body(b, "device_id");
        if (!body(b, "device_token").isEmpty()) d.deviceToken = body(b, "device_token");
        return general(true, key.equals("active") ? "Está en línea" : "Está fuera de línea");
    }

    Map<String, Object> penaltyConfig(Driver d) {
        int minutes = setting("penalty_minutes");
        long remain = penalized(d) ? Duration.between(now(), d.penalizedUntil).getSeconds() : 0;
        return obj("time", String.valueOf(minutes), "time_remain", (int) remain,
                "message_remain", remain > 0 ? message("remain").replace("{sec}", String.valueOf(remain)) : "",
                "message_reject", message("reject"),
                "message_no_action", message("no_action").replace("{min}", String.valueOf(minutes)));
    }

    Object updateLocation(Driver d, Map<String, Object> b) {
        if (d.account.equals("suspended"))
            throw new Fail(403, "suspended", "Cuenta suspendida: comuníquese con operaciones");
        if (b.get("lat") == null || b.get("lng") == null) throw new Fail(422, "invalid", "Faltan lat y lng");
        d.lat = num(b.get("lat"));
        d.lng = num(b.get("lng"));
        d.located = true;
        d.track.add(obj("lat", d.lat, "lng", d.lng, "datetime", s(b.get("datetime")), "at", fmt(now())));
        Trip current = currentTrip(d);
        if (current != null && current.status.equals("pickedup"))
            current.route.add(obj("lat", d.lat, "lng", d.lng, "datetime", fmt(now()), "mode", "ROUTE"));
        if (current == null && d.service.equals("active") && !penalized(d)) current = dispatch(d);
        List<Map<String, Object>> near = new ArrayList<>();
        for (Driver o : drivers.values()) {
            if (o == d || !o.located || o.service.equals("offline")) continue;
            double dist = km(d.lat, d.lng, o.lat, o.lng);
            if (dist <= setting("nearby_radius_km"))
                near.add(obj("id", o.id, "latitude", o.lat, "longitude", o.lng, "first_name", o.firstName,
                        "last_name", o.lastName, "distance", round2(dist)));
        }
        return obj("service_status", serviceStatus(d), "penalty_config", penaltyConfig(d),
                "current_request", current == null ? "" : String.valueOf(current.id),
                "request_status", current == null ? "" : code("trip", current.status), "providers", near);
    }

    /** Offers the nearest open trip within reach that this driver has not turned down. */
    Trip dispatch(Driver d) {
        Trip best = null;
        double bestKm = setting("dispatch_radius_km");
        for (Trip t : trips.values()) {
            if (!open(t) || t.offeredTo != 0 || d.rejected.contains(t.id)) continue;
            double dist = km(d.lat, d.lng, t.sLat, t.sLng);
            if (dist <= bestKm) {
                best = t;
                bestKm = dist;
            }
        }
        if (best != null) {
            best.offeredTo = d.id;
            best.offeredAt = now();
        }
        return best;
    }

    static boolean open(Trip t) {
        return t.status.equals("searching") && t.driverId == 0 && !t.scheduled;
    }

    Object storeLocations(Driver d, int tripId, Map<String, Object> b) {
        List<?> points = b.get("locations") instanceof List<?> l ? l : List.of();
        String mode = body(b, "mode");
        List<Map<String, Object>> into;
        if (tripId == 0) {
            into = d.track;
        } else {
            Trip t = trips.get(tripId);
            if (t == null || t.driverId != d.id)
                return obj("status", false, "message", "", "error", "El viaje " + tripId + " no está asignado a este piloto");
            into = t.route;
        }
        for (Object p : points) {
            Map<?, ?> m = (Map<?, ?>) p;
            into.add(obj("lat", num(m.get("lat")), "lng", num(m.get("lng")), "datetime", s(m.get("datetime")), "mode", mode));
        }
        return obj("status", true, "message", points.size() + " ubicaciones guardadas", "error", "");
    }

    // ---- the running trip ----------------------------------------------------------------------

    Object currentTripView(Driver d) {
        Trip t = currentTrip(d);
        Map<String, Object> out = obj("id", d.id, "dark_mode", d.darkMode);
        if (t != null) {
            if (t.fareRecorded) out.put("payment", obj("total", t.paidTotal != null ? t.paidTotal : payable(t), "trip_id", t.id));
            if (t.institution != null)
                out.put("detalles_institucion", obj("institutionId", t.institution.id, "name", t.institution.name, "trip_id", t.id));
            out.put("requests", tripInformation(t));
        }
        fares(out, t != null ? t.serviceTypeId : d.serviceTypeId);
        return out;
    }

    Object accept(Driver d, int id, Map<String, Object> b) {
        Trip t = trip(id);
        if (t.offeredTo != d.id || !t.status.equals("searching"))
            return general(false, "La solicitud ya no está disponible");
        assign(d, t);
        if (b.get("latitude") != null && num(b.get("latitude")) != 0) {
            d.lat = num(b.get("latitude"));
            d.lng = num(b.get("longitude"));
            d.located = true;
        }
        return general(true, "Viaje aceptado");
    }

    void assign(Driver d, Trip t) {
        t.offeredTo = 0;
        t.driverId = d.id;
        t.status = "started";
        t.assignedAt = now();
        d.service = "riding";
    }

    Object reject(Driver d, int id) {
        Trip t = trip(id);
        if (t.offeredTo != d.id) return general(false, "La solicitud no está asignada a este piloto");
        t.offeredTo = 0;
        d.rejected.add(t.id);
        return general(true, "Solicitud rechazada");
    }

    Object penalize(Driver d, int id) {
        if (id != d.id) throw new Fail(403, "forbidden", "No puede penalizar a otro piloto");
        d.penalizedUntil = now().plusMinutes(setting("penalty_minutes"));
        for (Trip t : trips.values()) {
            if (t.offeredTo == d.id) {
                t.offeredTo = 0;
                d.rejected.add(t.id);
            }
        }
        return general(true, message("no_action").replace("{min}", String.valueOf(setting("penalty_minutes"))));
    }

    /** A status update: POST with `_method` PATCH on trip/{id} (v3 and v6) and the back office's arrived call. */
    Object updateStatus(Driver d, int id, Map<String, Object> b) {
        Trip t = ownTrip(d, id);
        String next = keyOf("trip", body(b, "status"));
        if (next == null) return general(false, "Estado desconocido: " + s(b.get("status")));
        String cur = t.status;
        boolean institution = t.payment.equals(code("payment", "institution"));
        boolean allowed = switch (next) {
            // a repeat of ARRIVED is accepted: the app sends it again after its distance warning
            case "arrived" -> cur.equals("started") || cur.equals("arrived");
            case "pickedup" -> cur.equals("arrived");
            case "institution" -> cur.equals("pickedup") && institution;
            case "dropped" -> cur.equals("pickedup") || cur.equals("institution");
            case "completed" -> cur.equals("dropped");
            default -> false;
        };
        if (!allowed)
            return general(false, "No se puede pasar el viaje de " + code("trip", cur) + " a " + code("trip", next));
        if (b.get("latitude") != null && num(b.get("latitude")) != 0) {
            d.lat = num(b.get("latitude"));
            d.lng = num(b.get("longitude"));
            d.located = true;
        }
        switch (next) {
            case "pickedup" -> t.startedAt = now();
            case "institution", "dropped" -> {
                t.distanceKm = round2(Math.max(0, num(b.get("distance"))) / 1000);
                t.minutes = (int) Math.round(Math.max(0, num(b.get("wait_time"))) / 60);
                t.total = round2(Math.max(0, num(b.get("totalTrip"))));
                t.fareRecorded = true;
                if (next.equals("dropped")) {
                    t.finishedAt = now();
                    if (d.located && t.instant) {
                        t.dLat = d.lat;
                        t.dLng = d.lng;
                        if (t.dAddress == null) t.dAddress = String.format(Locale.US, "%.5f, %.5f", d.lat, d.lng);
                    }
                }
            }
            case "completed" -> {
                String refused = settle(t);
                if (refused != null) return general(false, refused);
                if (b.containsKey("nit")) t.nit = body(b, "nit").isEmpty() ? "CF" : body(b, "nit");
                if (!body(b, "email").isEmpty()) t.email = body(b, "email");
                if (!body(b, "invoice_name").isEmpty()) t.invoiceName = body(b, "invoice_name");
            }
            default -> { }
        }
        t.status = next;
        return general(true, "Viaje " + booking(t) + ": " + code("trip", next));
    }

    /** Whether a dropped trip may close; null when it may (and its payment is recorded). */
    String settle(Trip t) {
        String p = t.payment;
        if (isCard(p) && !t.paid) return "El pago con tarjeta de este viaje no ha sido confirmado";
        if (p.equals(code("payment", "institution")) && t.voucher == null && !t.instant)
            return "El vale corporativo de este viaje no ha sido validado";
        t.paidTotal = p.equals(code("payment", "none")) ? 0.0 : payable(t);
        return null;
    }

    Object tripSettings() {
        return obj("minimum_distance", s(settings.get("minimum_distance_m")));
    }

    Object call(Driver d, int id) {
        Trip t = ownTrip(d, id);
        if (!Set.of("started", "arrived", "pickedup").contains(t.status))
            return general(false, "El viaje ya no admite llamadas");
        // Only the count of calls grows: no call is placed, though the answer says the call is
        // being connected.
        t.calls++;
        return general(true, "Conectando la llamada con " + fullName(t) + " (" + t.passenger.countryCode + " " + t.passenger.mobile + ")");
    }

    Object cancel(Driver d, Map<String, Object> b) {
        Trip t = ownTrip(d, i(b.get("id")));
        String reason = body(b, "cancel_reason");
        if (reason.isEmpty()) return general(false, "Indique el motivo de la cancelación");
        if (!Set.of("started", "arrived", "scheduled").contains(t.status))
            return general(false, "El viaje ya no se puede cancelar");
        boolean wasRunning = !t.status.equals("scheduled");
        t.status = "cancelled";
        t.cancelReason = reason;
        t.finishedAt = now();
        if (wasRunning) d.service = "active";
        return general(true, "Viaje cancelado: " + reason);
    }

    Object paymentDetails(Driver d, int id) {
        Trip t = ownTrip(d, id);
        return obj("total_payable", payable(t), "discount_coupon", t.discount, "total_trip", t.total);
    }

    Object updateTripPayment(Driver d, Map<String, Object> b) {
        Trip t = ownTrip(d, i(body(b, "request_id", "id", "trip_id")));
        String mode = body(b, "payment_mode", "paymentMode", "status");
        if (keyOf("payment", mode) == null) return general(false, "Forma de pago no válida: " + mode);
        if (!t.status.equals("dropped")) return general(false, "Solo se cambia la forma de pago al terminar el viaje");
        t.payment = code("payment", keyOf("payment", mode));
        return general(true, "Forma de pago actualizada");
    }

    /** #33: answers the bare text true or false. */
    String updatePaymentMethod(Driver d, Map<String, Object> b) {
        Trip t = trips.get(i(b.get("id")));
        String key = keyOf("payment", body(b, "status"));
        if (t == null || t.driverId != d.id || key == null || !Set.of("pickedup", "institution").contains(t.status))
            return "false";
        t.payment = code("payment", key);
        t.status = "dropped";
        t.finishedAt = now();
        return "true";
    }

    Object validateVoucher(Driver d, Map<String, Object> b) {
        Trip t = ownTrip(d, i(b.get("request_id")));
        if (!t.status.equals("institution")) return general(false, "El viaje no espera un vale corporativo");
        String voucher = body(b, "voucher_number");
        Institution in = t.institution;
        if (in == null) {
            String code = body(b, "corporate_code");
            in = institutions.values().stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElse(null);
            if (in == null) return general(false, "Código corporativo no válido");
        }
        if (!in.vouchers.remove(voucher)) return general(false, "Vale no válido o ya utilizado");
        t.institution = in;
        t.voucher = voucher;
        t.status = "dropped";
        t.finishedAt = now();
        return general(true, "Vale " + voucher + " validado para " + in.name);
    }

    // ---- billing (card payments): unpaid unless a test's own call marked the trip paid --------

    Map<String, Object> charge(Trip t) {
        if (!t.status.equals("dropped")) return obj("message", "El viaje no está listo para cobrarse", "RedirectData", "");
        if (!isCard(t.payment)) return obj("message", "El viaje no se paga con tarjeta", "RedirectData", "");
        // No payment gateway is asked. A card trip counts as paid only after markPaid, so card
        // sales and automatic charges answer unpaid until a test calls it.
        if (!t.paid) return obj("message", "Pago no realizado: la pasarela de pagos no aprobó el cobro", "RedirectData", "");
        return obj("message", "Pago aprobado", "RedirectData", "<html><body><h3>Pago aprobado</h3><p>Viaje " + booking(t)
                + ": Q. " + money(payable(t)) + "</p></body></html>");
    }

    Object cardSale(Driver d, Map<String, Object> b) {
        Trip t = ownTrip(d, i(b.get("request_id")));
        String number = digits(body(b, "cardNumber"));
        int month = i(body(b, "cardMonth"));
        if (body(b, "fullname").isEmpty() || number.length() < 13 || number.length() > 19 || month < 1 || month > 12
                || !body(b, "cardYear").matches("\\d{2,4}") || !body(b, "cardCvv").matches("\\d{3,4}"))
            return obj("message", "Datos de la tarjeta incompletos o no válidos", "RedirectData", "");
        return charge(t);
    }

    Object cardAuto(Driver d, Map<String, Object> b) {
        Trip t = ownTrip(d, i(b.get("request_id")));
        if (!t.passenger.card) return obj("message", "El pasajero no tiene una tarjeta registrada", "RedirectData", "");
        return charge(t);
    }

    Object sendPaymentLink(Driver d, Map<String, Object> b) {
        Trip t = ownTrip(d, i(b.get("request_id")));
        String mobile = digits(body(b, "mobile"));
        if (mobile.length() != 8) return general(false, "El teléfono debe tener 8 dígitos");
        if (!t.status.equals("dropped") || !isCard(t.payment)) return general(false, "El viaje no espera un pago con tarjeta");
        String to = body(b, "country_code") + " " + mobile;
        // The number is only recorded for paymentLinksSent to read back: no SMS goes out, though
        // the answer says the link was sent.
        t.sms.add(to);
        return general(true, "Enlace de pago enviado al " + to);
    }

    void markPaid(int id) {
        Trip t = trip(id);
        t.paid = true;
    }

    Object rate(Driver d, int id, Map<String, Object> b) {
        Trip t = ownTrip(d, id);
        int rating = i(b.get("rating"));
        if (!t.status.equals("completed")) return general(false, "Solo se califica un viaje terminado");
        if (t.providerRated) return general(false, "El viaje ya fue calificado");
        if (rating < 1 || rating > 5) return general(false, "La calificación va de 1 a 5");
        t.providerRating = rating;
        t.providerComment = s(b.get("comment"));
        t.providerRated = true;
        if (d.service.equals("riding")) d.service = "active";
        return general(true, "Gracias por calificar al pasajero");
    }

    // ---- lists -------------------------------------------------------------------------------

    Object page(List<Trip> list, Driver d, Map<String, Object> q) {
        int per = setting("per_page");
        int last = Math.max(1, (list.size() + per - 1) / per);
        int page = q.get("page") == null ? 1 : i(q.get("page"));
        if (page < 1) throw new Fail(422, "invalid", "Página no válida: " + page);
        List<Object> data = list.stream().skip((long) (page - 1) * per).limit(per).map(t -> tripList(t, d)).collect(Collectors.toList());
        return obj("current_page", page, "data", data, "last_page", last, "per_page", per, "total", list.size());
    }

    Object bidList(Driver d, Map<String, Object> q) {
        return page(trips.values().stream().filter(t -> open(t) && t.offeredTo == 0).collect(Collectors.toList()), d, q);
    }

    Object bidConfirm(Driver d, Map<String, Object> q) {
        Trip t = trip(i(q.get("request_id")));
        Map<String, Object> out = obj("dark_mode", d.darkMode);
        String refused = null;
        if (!open(t) || (t.offeredTo != 0 && t.offeredTo != d.id)) refused = "El viaje ya fue tomado por otro piloto";
        else if (penalized(d)) refused = "Está penalizado: no puede tomar viajes por ahora";
        else if (d.service.equals("offline")) refused = "Debe estar en línea para tomar viajes";
        else {
            Trip current = currentTrip(d);
            if (current != null && current != t) refused = "Ya tiene un viaje en curso";
        }
        if (refused != null) {
            out.put("status", false);
            out.put("message", refused);
        } else {
            assign(d, t);
            out.put("status", true);
            out.put("message", "Viaje " + booking(t) + " asignado");
            out.put("data", tripInformation(t));
        }
        fares(out, t.serviceTypeId);
        out.remove("base_fare");
        return out;
    }

    List<Trip> openScheduled() {
        return trips.values().stream().filter(t -> t.scheduled && t.driverId == 0 && t.status.equals("scheduled")
                && t.scheduleAt.isAfter(now())).sorted(Comparator.comparing(t -> t.scheduleAt)).collect(Collectors.toList());
    }

    Object programmerList(Driver d, Map<String, Object> q) {
        return page(openScheduled(), d, q);
    }

    Object programmerDetail(Driver d, Map<String, Object> q) {
        Trip t = trip(i(q.get("request_id")));
        if (!t.scheduled || (t.driverId != 0 && t.driverId != d.id)) throw new Fail(404, "not_found", "Viaje programado no disponible");
        return tripList(t, d);
    }

    Object programmerConfirm(Driver d, Map<String, Object> q) {
        Trip t = trip(i(q.get("request_id")));
        if (!openScheduled().contains(t)) return obj("status", false, "message", "El viaje ya no está disponible para reservar");
        for (Trip o : trips.values()) {
            if (o.driverId == d.id && o.status.equals("scheduled")
                    && Math.abs(Duration.between(o.scheduleAt, t.scheduleAt).toMinutes()) < 60)
                return obj("status", false, "message", "Ya tiene reservado el viaje " + booking(o) + " a una hora cercana");
        }
        t.driverId = d.id;
        t.assignedAt = now();
        return obj("status", true, "message", "Viaje " + booking(t) + " reservado para el " + fmt(t.scheduleAt));
    }

    Object history(Driver d) {
        return trips.values().stream().filter(t -> t.driverId == d.id && (t.status.equals("completed") || t.status.equals("cancelled")))
                .sorted(Comparator.comparing((Trip t) -> t.finishedAt).reversed()).map(this::yourTrip).collect(Collectors.toList());
    }

    Object upcoming(Driver d) {
        return trips.values().stream().filter(t -> t.driverId == d.id && t.status.equals("scheduled"))
                .sorted(Comparator.comparing((Trip t) -> t.scheduleAt)).map(this::yourTrip).collect(Collectors.toList());
    }

    // ---- summary and earnings ------------------------------------------------------------------

    static LocalDate day(String text, String name) {
        String v = text.trim();
        try {
            if (v.matches("\\d{8}")) return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE);
            if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(v.substring(0, 10));
            if (v.matches("\\d{2}/\\d{2}/\\d{4}.*")) return LocalDate.parse(v.substring(0, 10), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw new Fail(422, "invalid_date", "Fecha no válida en " + name + ": " + text);
    }

    static LocalDateTime when(Trip t) {
        return t.finishedAt != null ? t.finishedAt : t.scheduleAt != null ? t.scheduleAt : t.createdAt;
    }

    Object summary(Driver d, Map<String, Object> form) {
        LocalDate from = body(form, "date_start").isEmpty() ? null : day(body(form, "date_start"), "date_start");
        LocalDate to = body(form, "date_end").isEmpty() ? null : day(body(form, "date_end"), "date_end");
        if (from != null && to != null && to.isBefore(from))
            throw new Fail(422, "invalid_date", "La fecha final es anterior a la inicial");
        int rides = 0, cancelled = 0, scheduled = 0;
        double revenue = 0;
        for (Trip t : trips.values()) {
            if (t.driverId != d.id) continue;
            LocalDate on = when(t).toLocalDate();
            if ((from != null && on.isBefore(from)) || (to != null && on.isAfter(to))) continue;
            if (t.status.equals("completed")) {
                rides++;
                revenue += t.paidTotal != null ? t.paidTotal : 0;
            } else if (t.status.equals("cancelled")) {
                cancelled++;
            }
            if (t.scheduled) scheduled++;
        }
        return obj("rides", rides, "revenue", round2(revenue), "cancel_rides", cancelled, "scheduled_rides", scheduled);
    }

    /** #45, the earnings service: the driver's closed trips in the range with a running balance. */
    Object earnings(Map<String, Object> q) {
        String sap = body(q, "codigosap");
        Driver d = sap.isEmpty() ? null : drivers.values().stream().filter(x -> x.sap.equalsIgnoreCase(sap)).findFirst().orElse(null);
        if (d == null) return obj("message", "Código de piloto no encontrado: " + sap, "success", false, "data", List.of());
        LocalDate from, to;
        try {
            from = day(body(q, "fechaini"), "fechaini");
            to = day(body(q, "fechafin"), "fechafin");
        } catch (Fail f) {
            return obj("message", f.getMessage(), "success", false, "data", List.of());
        }
        List<Trip> closed = trips.values().stream().filter(t -> t.driverId == d.id && t.status.equals("completed"))
                .sorted(Comparator.comparing((Trip t) -> t.finishedAt)).collect(Collectors.toList());
        double balance = 0;
        List<Object> rows = new ArrayList<>();
        for (Trip t : closed) {
            double amount = t.paidTotal != null ? t.paidTotal : 0;
            double earned = round2(amount * d.earningPercent / 100.0), commission = round2(amount - earned);
            // cash stays with the driver, who owes the commission; other payments owe the driver their share
            double delta = t.payment.equals(code("payment", "cash")) || t.payment.equals(code("payment", "cash_corporate"))
                    ? -commission : earned;
            double before = balance;
            balance = round2(balance + delta);
            LocalDate on = t.finishedAt.toLocalDate();
            if (on.isBefore(from) || on.isAfter(to)) continue;
            rows.add(obj("balance", money(delta), "comision", money(commission),
                    "descripcion", "Viaje de " + t.sAddress + " a " + (t.dAddress == null ? "destino sin registrar" : t.dAddress),
                    "gananciapiloto", money(earned), "montoviaje", money(amount), "piloto", d.firstName + " " + d.lastName,
                    "porcganancia", d.earningPercent, "rideid", booking(t), "tipopago", t.payment, "fecha", t.finishedAt.format(EARNINGS_TIME),
                    "saldoa", money(before), "saldof", money(balance)));
        }
        return obj("message", rows.size() + " viajes del " + from + " al " + to, "success", true, "data", rows);
    }

    // ---- instant ride ------------------------------------------------------------------------

    Object instantRide(Driver d, Map<String, Object> b) {
        Map<String, Object> out = obj("dark_mode", d.darkMode);
        String mobile = digits(body(b, "mobile"));
        String payment = body(b, "payment_mode").isEmpty() ? code("payment", "cash") : body(b, "payment_mode");
        String key = keyOf("payment", payment);
        String refused = null;
        Institution in = null;
        if (mobile.length() != 8) refused = "El teléfono del pasajero debe tener 8 dígitos";
        else if (key == null) refused = "Forma de pago no válida: " + payment;
        else if (currentTrip(d) != null) refused = "Ya tiene un viaje en curso";
        else if (d.service.equals("offline")) refused = "Debe estar en línea para crear un viaje";
        else if (key.equals("institution")) {
            in = institutions.values().stream().filter(x -> x.code.equalsIgnoreCase(body(b, "corporate_code"))).findFirst().orElse(null);
            if (in == null) refused = "Código corporativo no válido";
            else if (!in.vouchers.contains(body(b, "voucher_number"))) refused = "Vale no válido o ya utilizado";
        } else if (key.equals("digital") && body(b, "voucher_code").isEmpty()) refused = "Ingrese el código del vale electrónico";
        if (refused != null) {
            out.put("status", false);
            out.put("message", refused);
            fares(out, d.serviceTypeId);
            out.remove("base_fare");
            return out;
        }
        Passenger p = passengers.values().stream().filter(x -> digits(x.mobile).equals(mobile)).findFirst().orElse(null);
        if (p == null) {
            p = new Passenger();
            p.id = passengers.keySet().stream().max(Integer::compare).orElse(0) + 1;
            p.firstName = "Pasajero";
            p.lastName = mobile;
            p.email = mobile + "@instant.com";
            p.nit = "CF";
            p.countryCode = "+502";
            p.mobile = mobile;
            passengers.put(p.id, p);
        }
        Trip t = new Trip();
        t.id = trips.keySet().stream().max(Integer::compare).orElse(0) + 1;
        t.passenger = p;
        t.serviceTypeId = b.get("service_type") != null && i(b.get("service_type")) != 0 ? i(serviceType(i(b.get("service_type"))).get("id")) : d.serviceTypeId;
        t.payment = code("payment", key);
        t.instant = true;
        t.origin = "INSTANT";
        t.priority = "Normal";
        t.sLat = b.get("s_latitude") != null ? num(b.get("s_latitude")) : d.lat;
        t.sLng = b.get("s_longitude") != null ? num(b.get("s_longitude")) : d.lng;
        t.sAddress = String.format(Locale.US, "%.5f, %.5f", t.sLat, t.sLng);
        t.sDetail = "";
        t.dLat = t.sLat;
        t.dLng = t.sLng;
        t.createdAt = t.assignedAt = t.startedAt = now();
        t.driverId = d.id;
        t.status = "pickedup";
        if (in != null) {
            in.vouchers.remove(body(b, "voucher_number"));
            t.institution = in;
            t.voucher = body(b, "voucher_number");
        } else if (key.equals("digital")) {
            t.voucher = body(b, "voucher_code");
        }
        trips.put(t.id, t);
        d.service = "riding";
        out.put("status", true);
        out.put("message", "Viaje " + booking(t) + " creado");
        out.put("data", tripInformation(t));
        fares(out, t.serviceTypeId);
        out.remove("base_fare");
        return out;
    }
}
