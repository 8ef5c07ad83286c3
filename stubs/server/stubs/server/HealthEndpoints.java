// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the health services of the user's plan (v3/modules mhealthplans,
// mmedicalcenters, mspecialties, mdoctors, mhealth/commons, mfaq, mcontacts, mspecialbenefits):
// plan services, medical centers by distance and filters, specialties, doctors with their
// schedules and time slots, appointments, likes, comments, FAQ, contacts and special benefits.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.Store.env;
import static stubs.server.Store.i;
import static stubs.server.Store.s;

/**
 * Every route registered here goes through withUser, which looks up the user by dni and checks the
 * token, answering the session-expired envelope when either fails, before reading the Store's
 * named lists. Plan-scoped lists (services, providers, FAQ, contacts, benefits) pass through
 * ofPlan, which checks each record's optional planes, empresas and aseguradoras lists against the
 * user's first plan. Providers are sorted by haversine distance from lat/lng, and both providers
 * and doctors are paged by tam_pg and pagina. A booking adds an "appointments" record, which
 * doctorSlots then leaves out of the free slots and book refuses a second time. set_like toggles a
 * "likes" record, and comments are appended with ids from nextId.
 */
final class HealthEndpoints {

    /** Like and comment kinds the app sends as `tipo` (0 provider, 1 doctor). */
    static final int PROVIDER = 0, DOCTOR = 1;

    private HealthEndpoints() {
    }

    static void register(StubServer server, Store store) {
        String p = "services/public/";
        server.route(p + "get_servicios", req -> withUser(store, req, u -> env(Store.OK, "", ofPlan(store, "healthServices", u))));
        server.route(p + "get_proveedores_filtro", req -> withUser(store, req, u -> env(Store.OK, "", providers(store, req, u))));
        server.route(p + "get_proveedor_detalle", req -> withUser(store, req, u -> env(Store.OK, "",
                one(provider(store, u, store.find("providers", "idproveedor", req.str("idproveedor")))))));
        server.route(p + "get_servicios2_prov", req -> withUser(store, req, u -> env(Store.OK, "", providerServices(store, req.str("idproveedor")))));
        server.route(p + "get_especialidades", req -> withUser(store, req, u -> env(Store.OK, "", specialties(store, null))));
        server.route(p + "get_especialidades_proveedor", req -> withUser(store, req, u -> env(Store.OK, "", specialties(store, req.str("idproveedor")))));
        server.route(p + "get_especialidades_proveedor_int", req -> withUser(store, req, u -> env(Store.OK, "", specialties(store, req.str("idproveedor")))));
        server.route(p + "get_medicos_filtro", req -> withUser(store, req, u -> env(Store.OK, "", doctors(store, req, u))));
        server.route(p + "get_medicos_especialidad_int", req -> withUser(store, req, u -> env(Store.OK, "", doctorsInt(store, req, u))));
        server.route(p + "get_medico_detalle", req -> withUser(store, req, u -> env(Store.OK, "",
                one(doctor(store, u, store.find("doctors", "cmp", req.str("idmedico")))))));
        server.route(p + "get_medicos_detail_int", req -> withUser(store, req, u -> doctorSlots(store, req, u)));
        server.route(p + "reserva_cita_int", req -> withUser(store, req, u -> book(store, req, u)));
        server.route(p + "set_like", req -> withUser(store, req, u -> like(store, req, u)));
        server.route(p + "get_comentarios", req -> withUser(store, req, u -> env(Store.OK, "", comments(store, req))));
        server.route(p + "set_comentario", req -> withUser(store, req, u -> comment(store, req, u)));
        server.route(p + "get_preguntas", req -> withUser(store, req, u -> env(Store.OK, "", ofPlan(store, "faqs", u))));
        server.route(p + "get_contactos", req -> withUser(store, req, u -> env(Store.OK, "", ofPlan(store, "contacts", u))));
        server.route(p + "get_beneficios_especiales", req -> withUser(store, req, u -> env(Store.OK, "", ofPlan(store, "specialBenefits", u))));
    }

    interface UserHandler {
        JsonObject handle(JsonObject user) throws Exception;
    }

    /** The dni's user with a valid token, or the app's session-expired answer. */
    static JsonObject withUser(Store store, Req req, UserHandler handler) throws Exception {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        return handler.handle(user);
    }

    /** The user's first plan (the one the app keeps as the health plan). */
    static JsonObject plan(JsonObject user) {
        JsonElement plans = user.get("planes");
        return plans != null && plans.isJsonArray() && plans.getAsJsonArray().size() > 0
                ? plans.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
    }

    /** Records of a list that apply to the user's plan, company and insurer (optional lists). */
    static JsonArray ofPlan(Store store, String list, JsonObject user) {
        JsonObject plan = plan(user);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (Store.allows(o, "planes", i(plan, "idplan")) && Store.allows(o, "empresas", i(plan, "idempresa"))
                    && Store.allows(o, "aseguradoras", s(plan, "idaseguradora"))) {
                JsonObject copy = o.deepCopy();
                copy.remove("planes");
                copy.remove("empresas");
                copy.remove("aseguradoras");
                out.add(copy);
            }
        }
        return out;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        if (o != null) a.add(o);
        return a;
    }

    /** "-1", empty or absent means no filter; else the comma-separated values. */
    static List<String> filter(String value) {
        if (value == null || value.trim().isEmpty() || value.trim().equals("-1")) return null;
        return Arrays.asList(value.replace(" ", "").split(","));
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- medical centers ------------------------------------------------------------------------

    /** An MProvider: the record with its like count, the user's like and its comment count. */
    static JsonObject provider(Store store, JsonObject user, JsonObject rec) {
        if (rec == null) return null;
        JsonObject o = Store.pick(rec, "idproveedor", "idtipoproveedor", "proveedor", "clinica", "direccion", "telefono",
                "url", "idubigeo", "latitud", "longitud", "logo", "calificacion", "atencion_ini", "atencion_fin",
                "ubigeo", "tipoproveedor", "integracion", "integracion_state", "state", "coberturas", "imagen", "precio");
        for (String k : new String[]{"url", "logo", "atencion_ini", "atencion_fin", "ubigeo", "tipoproveedor", "precio", "direccion", "telefono"}) {
            if (o.get(k).isJsonNull()) o.addProperty(k, "");
        }
        if (o.get("coberturas").isJsonNull()) o.add("coberturas", new JsonArray());
        String id = s(rec, "idproveedor");
        o.addProperty("calificaciones", likes(store, PROVIDER, id, null));
        o.addProperty("calificacion_afiliado", likes(store, PROVIDER, id, s(user, "num_doc")));
        o.addProperty("cantidad_comentarios", commentsOf(store, PROVIDER, id).size());
        return o;
    }

    /**
     * get_proveedores_filtro: providers of the user's plan that offer idservicio, whose name or
     * address holds query, of idtipoproveedor, nearest to lat/lng first, tam_pg per pagina.
     */
    static JsonArray providers(Store store, Req req, JsonObject user) {
        double lat = num(req.str("lat")), lng = num(req.str("lng"));
        List<String> services = filter(req.str("idservicio")), types = filter(req.str("idtipoproveedor"));
        String query = filter(req.str("query")) == null ? null : req.str("query").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : ofPlan(store, "providers", user)) {
            JsonObject rec = e.getAsJsonObject();
            if (services != null && ids(rec, "servicios").stream().noneMatch(services::contains)) continue;
            if (types != null && !types.contains(s(rec, "idtipoproveedor"))) continue;
            if (query != null && !(s(rec, "proveedor", "") + " " + s(rec, "direccion", "")).toLowerCase(Locale.ROOT).contains(query)) continue;
            JsonObject o = provider(store, user, store.find("providers", "idproveedor", s(rec, "idproveedor")));
            o.addProperty("distance", String.format(Locale.ROOT, "%.2f", km(lat, lng, num(s(rec, "latitud")), num(s(rec, "longitud")))));
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> num(s(o, "distance"))));
        return page(found, req);
    }

    private static JsonArray page(List<JsonObject> all, Req req) {
        Integer size = req.integer("tam_pg"), page = req.integer("pagina");
        int from = size == null || page == null ? 0 : Math.min(all.size(), size * page);
        int to = size == null ? all.size() : Math.min(all.size(), from + size);
        JsonArray out = new JsonArray();
        for (JsonObject o : all.subList(from, to)) out.add(o);
        return out;
    }

    /** get_servicios2_prov: the plan services a provider offers (MCService). */
    static JsonArray providerServices(Store store, String idProvider) {
        JsonObject rec = store.find("providers", "idproveedor", idProvider);
        JsonArray out = new JsonArray();
        if (rec == null) return out;
        for (String id : ids(rec, "servicios")) {
            JsonObject service = store.find("healthServices", "idservicio", id);
            JsonObject o = new JsonObject();
            o.addProperty("idservicio_", id);
            o.addProperty("idproveedor", idProvider);
            o.addProperty("nombre", s(service, "nombre"));
            out.add(o);
        }
        return out;
    }

    // ---- specialties and doctors ----------------------------------------------------------------

    /** All specialties, or those of the doctors who attend at the provider. */
    static JsonArray specialties(Store store, String idProvider) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("specialties")) {
            JsonObject rec = e.getAsJsonObject();
            int docs = 0;
            for (JsonElement d : store.list("doctors")) {
                JsonObject doc = d.getAsJsonObject();
                if (s(rec, "idespecialidad").equals(s(doc, "idespecialidad"))
                        && (idProvider == null || providersOf(doc).contains(idProvider))) docs++;
            }
            if (idProvider != null && docs == 0) continue;
            JsonObject o = Store.pick(rec, "idespecialidad", "especialidad");
            o.addProperty("num_docs", docs);
            o.addProperty("idproveedor", idProvider == null ? "" : idProvider);
            out.add(o);
        }
        return out;
    }

    private static List<String> providersOf(JsonObject doctor) {
        List<String> out = new ArrayList<>();
        for (JsonObject h : horarios(doctor)) if (!out.contains(s(h, "idproveedor"))) out.add(s(h, "idproveedor"));
        for (String id : ids(doctor, "proveedores")) if (!out.contains(id)) out.add(id);
        return out;
    }

    private static List<JsonObject> horarios(JsonObject doctor) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = doctor.get("horarios");
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    /** An MDoctor: its specialty, clinics, schedules grouped by provider, likes and comments. */
    static JsonObject doctor(Store store, JsonObject user, JsonObject rec) {
        if (rec == null) return null;
        JsonObject o = Store.pick(rec, "idmedico", "idespecialidad", "apellidos", "nombres", "foto", "telefono", "correo",
                "genero", "tarifa", "cmp", "calificacion");
        o.addProperty("nombres_apellidos", s(rec, "nombres", "") + " " + s(rec, "apellidos", ""));
        o.addProperty("especialidad", s(store.find("specialties", "idespecialidad", s(rec, "idespecialidad")), "especialidad"));
        String key = s(rec, "cmp");
        int count = likes(store, DOCTOR, key, null);
        o.addProperty("calificaciones", count);
        o.addProperty("likes", count);
        o.addProperty("calificacion_afiliado", likes(store, DOCTOR, key, s(user, "num_doc")));
        o.addProperty("cantidad_comentarios", commentsOf(store, DOCTOR, key).size() + commentsOf(store, DOCTOR, s(rec, "idmedico")).size());
        JsonArray clinics = new JsonArray(), schedules = new JsonArray();
        int n = 0;
        for (String idProvider : providersOf(rec)) {
            JsonObject provider = store.find("providers", "idproveedor", idProvider);
            JsonObject clinic = new JsonObject();
            clinic.addProperty("id", ++n);
            clinic.addProperty("cmp", key);
            clinic.addProperty("idproveedor", idProvider);
            clinic.addProperty("state", 1);
            clinic.addProperty("proveedor", s(provider, "proveedor", ""));
            clinics.add(clinic);
            JsonArray hours = new JsonArray();
            for (JsonObject h : horarios(rec)) {
                if (!idProvider.equals(s(h, "idproveedor"))) continue;
                JsonObject x = Store.pick(h, "hora_ini", "hora_fin", "dia");
                x.addProperty("idhorario", hours.size() + 1);
                x.addProperty("cmp", key);
                x.addProperty("idproveedor", i(h, "idproveedor"));
                hours.add(x);
            }
            JsonObject group = new JsonObject();
            group.addProperty("idproveedor", i(provider == null ? clinic : provider, "idproveedor"));
            group.addProperty("proveedor", s(provider, "proveedor", ""));
            group.add("horarios", hours);
            schedules.add(group);
        }
        o.add("clinicas", clinics);
        o.add("horarios", schedules);
        return o;
    }

    /**
     * get_medicos_filtro: doctors of the specialties (idespecialidad, comma list), at the providers
     * (idproveedor), with a turn on dia (0 Monday .. 6 Sunday) that overlaps hora_ini..hora_fin,
     * whose name holds query; tam_pg per pagina.
     */
    static JsonArray doctors(Store store, Req req, JsonObject user) {
        List<String> specialties = filter(req.str("idespecialidad")), providers = filter(req.str("idproveedor"));
        List<String> days = filter(req.str("dia"));
        String from = filter(req.str("hora_ini")) == null ? null : req.str("hora_ini");
        String to = filter(req.str("hora_fin")) == null ? null : req.str("hora_fin");
        String query = filter(req.str("query")) == null ? null : req.str("query").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("doctors")) {
            JsonObject rec = e.getAsJsonObject();
            if (specialties != null && !specialties.contains(s(rec, "idespecialidad"))) continue;
            if (providers != null && providersOf(rec).stream().noneMatch(providers::contains)) continue;
            if (query != null && !(s(rec, "nombres", "") + " " + s(rec, "apellidos", "")).toLowerCase(Locale.ROOT).contains(query)) continue;
            if (days != null || from != null || to != null) {
                boolean fits = false;
                for (JsonObject h : horarios(rec)) {
                    if (providers != null && !providers.contains(s(h, "idproveedor"))) continue;
                    if (days != null && !days.contains(s(h, "dia"))) continue;
                    if (to != null && s(h, "hora_ini", "").compareTo(to) >= 0) continue;
                    if (from != null && s(h, "hora_fin", "").compareTo(from) <= 0) continue;
                    fits = true;
                }
                if (!fits) continue;
            }
            found.add(doctor(store, user, rec));
        }
        return page(found, req);
    }

    /** get_medicos_especialidad_int: the doctors of a specialty who take bookings at the provider. */
    static JsonArray doctorsInt(Store store, Req req, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("doctors")) {
            JsonObject rec = e.getAsJsonObject();
            if ((Store.matches(rec, "idespecialidad", req.str("idespecialidad")) || "-1".equals(req.str("idespecialidad")))
                    && providersOf(rec).contains(req.str("idproveedor")) && rec.has("turnos")) {
                out.add(doctor(store, user, rec));
            }
        }
        return out;
    }

    /**
     * get_medicos_detail_int: the doctor and the free time slots at the provider, by date
     * (tipo_turno 1: keys yyyy-MM-dd, hours "yyyy-MM-dd HH:mm"); booked slots are left out.
     */
    static JsonObject doctorSlots(Store store, Req req, JsonObject user) {
        JsonObject rec = store.find("doctors", "idmedico", req.str("idmedico"));
        if (rec == null) return env(Store.UNKNOWN, "No se encontró el médico", null);
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        JsonElement turnos = rec.get("turnos");
        if (turnos != null && turnos.isJsonArray()) {
            for (JsonElement e : turnos.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (!req.str("idproveedor", "").equals(s(t, "idproveedor")) || booked(store, s(t, "codigo_horario"), s(t, "nro_turno"))) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("turno", i(t, "nro_turno"));
                slot.addProperty("hora_ini", s(t, "fecha") + " " + s(t, "hora_ini"));
                slot.addProperty("hora_fin", s(t, "fecha") + " " + s(t, "hora_fin"));
                JsonObject extra = new JsonObject();
                extra.addProperty("codigo_horario", s(t, "codigo_horario"));
                extra.addProperty("nro_turno", s(t, "nro_turno"));
                slot.add("data_extra", extra);
                byDate.computeIfAbsent(s(t, "fecha"), k -> new JsonArray()).add(slot);
            }
        }
        JsonObject slots = new JsonObject();
        byDate.forEach(slots::add);
        JsonObject data = new JsonObject();
        data.add("medico", doctor(store, user, rec));
        data.addProperty("tipo_turno", 1);
        data.add("turnos", slots);
        return env(Store.OK, "", data);
    }

    private static boolean booked(Store store, String code, String turn) {
        for (JsonElement e : store.list("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(code).equals(s(a, "codigo_horario")) && String.valueOf(turn).equals(s(a, "nro_turno"))) return true;
        }
        return false;
    }

    /** reserva_cita_int: books the slot that data_extra names, once; a taken slot is refused. */
    static JsonObject book(Store store, Req req, JsonObject user) {
        JsonObject extra = com.google.gson.JsonParser.parseString(req.str("data_extra", "{}")).getAsJsonObject();
        String code = s(extra, "codigo_horario"), turn = s(extra, "nro_turno");
        JsonObject slot = null;
        for (JsonElement d : store.list("doctors")) {
            JsonElement turnos = d.getAsJsonObject().get("turnos");
            if (turnos == null) continue;
            for (JsonElement t : turnos.getAsJsonArray()) {
                JsonObject o = t.getAsJsonObject();
                if (String.valueOf(code).equals(s(o, "codigo_horario")) && String.valueOf(turn).equals(s(o, "nro_turno"))
                        && req.str("idproveedor", "").equals(s(o, "idproveedor"))) slot = o;
            }
        }
        if (slot == null) return env(Store.UNKNOWN, "El horario no existe", null);
        if (booked(store, code, turn)) return env(Store.UNKNOWN, "El horario ya fue reservado", null);
        JsonObject a = new JsonObject();
        a.addProperty("dni", s(user, "num_doc"));
        a.addProperty("idproveedor", req.str("idproveedor"));
        a.addProperty("codigo_horario", code);
        a.addProperty("nro_turno", turn);
        a.addProperty("created_at", Store.now());
        store.list("appointments").add(a);
        return env(Store.OK, "Su cita fue reservada para el " + s(slot, "fecha") + " a las " + s(slot, "hora_ini"), null);
    }

    // ---- likes and comments ---------------------------------------------------------------------

    /** The likes of a provider (idproveedor) or doctor (cmp); with a dni, 1 when it is that user's. */
    static int likes(Store store, int kind, String id, String dni) {
        int n = 0;
        for (JsonElement e : store.list("likes")) {
            JsonObject l = e.getAsJsonObject();
            if (Integer.valueOf(kind).equals(i(l, "tipo")) && String.valueOf(id).equals(s(l, "id"))
                    && (dni == null || dni.equals(s(l, "dni")))) n++;
        }
        return n;
    }

    private static String target(Req req) {
        return Integer.valueOf(DOCTOR).equals(req.integer("tipo")) ? req.str("idmedico") : req.str("idproveedor");
    }

    /** set_like: the user's like of the provider or doctor is given, or taken back when given. */
    static JsonObject like(Store store, Req req, JsonObject user) {
        Integer kind = req.integer("tipo");
        String id = target(req), dni = s(user, "num_doc");
        if (kind == null || id == null || id.isEmpty()) return env(Store.UNKNOWN, "Faltan datos", null);
        JsonArray likes = store.list("likes");
        for (int k = 0; k < likes.size(); k++) {
            JsonObject l = likes.get(k).getAsJsonObject();
            if (kind.equals(i(l, "tipo")) && id.equals(s(l, "id")) && dni.equals(s(l, "dni"))) {
                likes.remove(k);
                return env(Store.OK, "", new JsonArray());
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("tipo", kind);
        l.addProperty("id", id);
        l.addProperty("dni", dni);
        likes.add(l);
        return env(Store.OK, "", new JsonArray());
    }

    private static List<JsonObject> commentsOf(Store store, int kind, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (Integer.valueOf(kind).equals(i(c, "tipo")) && id != null && id.equals(s(c, kind == DOCTOR ? "idmedico" : "idproveedor"))) out.add(c);
        }
        return out;
    }

    /** get_comentarios: the comments of the provider or doctor (MComment), oldest first. */
    static JsonArray comments(Store store, Req req) {
        JsonArray out = new JsonArray();
        Integer kind = req.integer("tipo");
        if (kind == null) return out;
        for (JsonObject c : commentsOf(store, kind, target(req))) {
            out.add(Store.pick(c, "idcomentario", "comentario", "nombre", "tipo", "idmedico", "idproveedor", "idafiliado", "state"));
        }
        return out;
    }

    /** set_comentario: stores the comment under the user's name. */
    static JsonObject comment(Store store, Req req, JsonObject user) {
        Integer kind = req.integer("tipo");
        String id = target(req), text = req.str("comentario", "").trim();
        if (kind == null || id == null || id.isEmpty() || text.isEmpty()) return env(Store.UNKNOWN, "Faltan datos", null);
        JsonObject c = new JsonObject();
        c.addProperty("idcomentario", store.nextId("comments", "idcomentario"));
        c.addProperty("comentario", text);
        String name = req.str("nombre", "").trim();
        c.addProperty("nombre", name.isEmpty() ? s(user, "nombres", "") + " " + s(user, "ape_paterno", "") : name);
        c.addProperty("tipo", kind);
        c.addProperty(kind == DOCTOR ? "idmedico" : "idproveedor", id);
        c.addProperty("idafiliado", s(user, "idafiliado"));
        c.addProperty("state", 1);
        c.addProperty("dni", s(user, "num_doc"));
        store.list("comments").add(c);
        return env(Store.OK, "", new com.google.gson.JsonPrimitive(true));
    }
}
