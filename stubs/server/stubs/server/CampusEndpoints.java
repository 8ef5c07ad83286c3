// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the campus (spsa/module/campus, through tomas/mcommons SPSAEndPoints
// and campus CampusEndPoints): the hub, WeConnect, Capamanía's intro and its level game, the
// curriculum mesh, the Netviv series with its exam and faces survey, and the SPSA logs.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.env;
import static stubs.server.Store.s;

final class CampusEndpoints {

    private CampusEndpoints() {
    }

    static void register(StubServer server, Store store) {
        String spsa = "clientes/spsa/services/public/";
        server.route(spsa + "CampusSPSA", req -> first(store, "campus"));
        server.route(spsa + "Campus_curso_weconnect", req -> first(store, "weconnect"));
        server.route(spsa + "Campus_conoce_capamania", req -> first(store, "capamania"));
        server.route(spsa + "Campus_malla", req -> first(store, "mesh"));
        server.route(spsa + "malla_spsa", req -> meshDetail(store, req));
        server.route(spsa + "maya_curricular", req -> sendMesh(store, req));
        server.route("clientes/spsa/admin/public/api/logs_spsa", req -> log(store, req));
        server.route(spsa + "obtener_videos", req -> env(Store.OK, "", store.list("netviv").deepCopy()));
        server.route(spsa + "get_encuestas", req -> poll(store, req));
        server.route(spsa + "send_encuesta", req -> answer(store, req));
        server.route(spsa + "vistas_videos", req -> record(store, req, "netviv_views", "idafiliado", "idencuesta", "idvideo"));
        server.route("services/public/get_all_niveles", req -> levels(store, req));
        server.route("services/public/save_niveles", req -> saveShown(store, req));
        server.route("services/public/log_capamania", req -> record(store, req, "capamania_logs", "dni", "puesto", "accion", "idnivel"));
    }

    /** No fields. SPSARemoteResponse: data = the first record of the list (one page each). */
    static JsonObject first(Store store, String list) {
        JsonArray all = store.list(list);
        return all.size() == 0 ? env(Store.UNKNOWN, "No hay información disponible", null)
                : env(Store.OK, "", all.get(0).deepCopy());
    }

    /** JSON dni. SPSAMeshDetail of the user's "meshes" record; 100 when it has none. */
    static JsonObject meshDetail(Store store, Req req) {
        if (store.user(req.str("dni")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonObject mesh = store.find("meshes", "dni", req.str("dni"));
        return mesh == null ? env(Store.UNKNOWN, "No tienes una malla asignada", null) : env(Store.OK, "", mesh.deepCopy());
    }

    /** JSON dni, correo, comentario: kept as a "mesh_requests" record; the message says where it goes. */
    static JsonObject sendMesh(Store store, Req req) {
        if (store.user(req.str("dni")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        String mail = req.str("correo", "");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return env(Store.UNKNOWN, "Correo electrónico incorrecto", null);
        record(store, req, "mesh_requests", "dni", "correo", "comentario");
        return env(Store.OK, "Enviamos tu malla curricular a " + mail, null);
    }

    /** JSON dni, accion (SPSALogAction): kept as a "spsa_logs" record. MDataResponse. */
    static JsonObject log(Store store, Req req) {
        if (store.user(req.str("dni")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        return record(store, req, "spsa_logs", "dni", "accion");
    }

    /** Keeps the named fields of the request, and the time, as a record of the list. */
    static JsonObject record(Store store, Req req, String list, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) r.addProperty(f, req.str(f));
        r.addProperty("fecha", Store.now());
        store.list(list).add(r);
        return env(Store.OK, "", null);
    }

    /**
     * JSON idafiliado, idencuesta. PollDetail of the "netviv_polls" record whose idgtencuesta is
     * idencuesta, realizada 1 once this user has answered it.
     */
    static JsonObject poll(Store store, Req req) {
        JsonObject poll = store.find("netviv_polls", "idgtencuesta", req.str("idencuesta"));
        if (poll == null) return env(Store.UNKNOWN, "Encuesta no encontrada", null);
        JsonObject out = poll.deepCopy();
        out.addProperty("realizada", answered(store, req) ? 1 : 0);
        return env(Store.OK, "", out);
    }

    private static boolean answered(Store store, Req req) {
        for (JsonElement e : store.list("netviv_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(req.str("idafiliado")).equals(s(a, "idafiliado"))
                    && String.valueOf(req.str("idencuesta")).equals(s(a, "idencuesta"))) return true;
        }
        return false;
    }

    /**
     * JSON idafiliado, so, idencuesta, lat, long, respuestas [{idgtpregunta, idgtrespuesta,
     * respuesta, tipo}]: each answer must be one of its question's, once per user and poll; kept
     * as a "netviv_answers" record.
     */
    static JsonObject answer(Store store, Req req) {
        JsonObject poll = store.find("netviv_polls", "idgtencuesta", req.str("idencuesta"));
        if (poll == null) return env(Store.UNKNOWN, "Encuesta no encontrada", null);
        if (answered(store, req)) return env(Store.UNKNOWN, "Ya realizaste esta encuesta", null);
        JsonElement given = req.json.getAsJsonObject().get("respuestas");
        JsonArray answers = given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray();
        if (answers.size() == 0) return env(Store.UNKNOWN, "Responde la encuesta", null);
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (!offered(poll, s(a, "idgtpregunta"), s(a, "idgtrespuesta"))) {
                return env(Store.UNKNOWN, "Respuesta no válida", null);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("idafiliado", req.str("idafiliado"));
        r.addProperty("idencuesta", req.str("idencuesta"));
        r.add("respuestas", answers.deepCopy());
        r.addProperty("fecha", Store.now());
        store.list("netviv_answers").add(r);
        return env(Store.OK, "¡Gracias por tu respuesta!", null);
    }

    private static boolean offered(JsonObject poll, String question, String answer) {
        for (JsonElement q : poll.getAsJsonArray("preguntas")) {
            if (!String.valueOf(question).equals(s(q.getAsJsonObject(), "idgtpregunta"))) continue;
            for (JsonElement r : q.getAsJsonObject().getAsJsonArray("respuestas")) {
                if (String.valueOf(answer).equals(s(r.getAsJsonObject(), "idgtrespuesta"))) return true;
            }
        }
        return false;
    }

    /**
     * Form dni. CapamaniaNivelesResponse: data = {notificaciones, niveles, extras} for the user's
     * "capamania_players" record: niveles are the "capamania_levels" of its puesto (in their
     * "puestos" list) with completados "1" when a "capamania_done" record {dni, idcapamania_nivel}
     * holds it, else "0"; extras are its "capamania_badges" (nivel_nro 900-905). An unknown dni
     * answers 101 (session expired); a user who doesn't play, 100.
     */
    static JsonObject levels(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonObject player = store.find("capamania_players", "dni", dni);
        if (player == null) return env(Store.UNKNOWN, "No tienes una ruta de Capamanía", null);
        JsonArray levels = new JsonArray();
        for (JsonElement e : store.list("capamania_levels")) {
            JsonObject level = e.getAsJsonObject();
            if (!Store.allows(level, "puestos", s(player, "puesto"))) continue;
            JsonObject l = Store.pick(level, "idcapamania_nivel", "nombre", "puntaje", "link", "tiponivel", "tipocurso",
                    "escuela", "nivel_nro");
            l.addProperty("puesto", Store.i(player, "puesto"));
            l.addProperty("img_puesto", s(player, "img_puesto"));
            l.addProperty("state", 1);
            boolean done = false;
            for (JsonElement d : store.list("capamania_done")) {
                JsonObject o = d.getAsJsonObject();
                done |= dni.equals(s(o, "dni")) && s(level, "idcapamania_nivel").equals(s(o, "idcapamania_nivel"));
            }
            l.addProperty("completado", done);
            l.addProperty("completados", done ? "1" : "0");
            levels.add(l);
        }
        JsonArray extras = new JsonArray();
        for (JsonElement e : store.list("capamania_badges")) {
            if (dni.equals(s(e.getAsJsonObject(), "dni"))) extras.add(Store.pick(e.getAsJsonObject(), "nivel_nro", "nombre"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("notificaciones", s(player, "notificaciones", ""));
        data.add("niveles", levels);
        data.add("extras", extras);
        return env(Store.OK, "", data);
    }

    /** Form dni, niveles: the schools whose completion the user has seen ("1,3"). MResponse. */
    static JsonObject saveShown(Store store, Req req) {
        JsonObject player = store.find("capamania_players", "dni", req.str("dni"));
        if (player == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        player.addProperty("notificaciones", req.str("niveles", ""));
        return env(Store.OK, "", null);
    }
}
