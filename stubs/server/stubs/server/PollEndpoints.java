// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the polls. spsa/module/poll: the Pulso poll (PollRepository through
// poll MPollEndPoint at app.health-portal.example, JSON bodies), "share your experience"
// (validar_encuesta_experiencia at app.health-service.example/api/, encuesta_experiencia at
// app.example/renrotix/, forms). spsa/module/mmundialista MPollEndPoint at app.example/service/: the
// World Cup poll (forms) and its teams. The climate poll's link is HomeEndpoints' get_link.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.Store.env;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class PollEndpoints {

    private PollEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("clientes/spsa/services/public/pulso_validar", req -> pulseCheck(store, req));
        server.route("clientes/spsa/services/public/pulso_encuestas", req -> pulseQuestions(store));
        server.route("clientes/spsa/services/public/pulso_registrar", req -> pulseSave(store, req));
        server.route("noticias/public/validar_encuesta_experiencia", req -> once(store, req, "shareAnswers",
                "Ya compartiste tu experiencia, ¡gracias!"));
        server.route("noticias/public/encuesta_experiencia", req -> shareSave(store, req));
        server.route("noticias/public/validar_mundial", req -> once(store, req, "worldCupAnswers",
                "Ya participaste en Tomás Mundialista"));
        server.route("noticias/public/encuesta_mundial", req -> worldCupSave(store, req));
        server.route("noticias/public/json/paises.json", req -> teams(store));
    }

    private static boolean answered(Store store, String list, String dni) {
        return store.find(list, "dni", dni) != null;
    }

    /** {dni} -> data = {valida}: 1 while the user has not answered the Pulso poll, else 0. */
    static JsonObject pulseCheck(Store store, Req req) {
        if (store.user(req.str("dni")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        boolean done = answered(store, "pulseAnswers", req.str("dni"));
        JsonObject data = new JsonObject();
        data.addProperty("valida", done ? 0 : 1);
        return env(Store.OK, done ? "Ya respondiste el Pulso SPSA, ¡gracias por participar!" : "", data);
    }

    /** -> data = {Preguntas: [Questions]} in their "orden"; Respuestas = [{value, selected}]. */
    static JsonObject pulseQuestions(Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("pulseQuestions")) found.add(e.getAsJsonObject());
        found.sort(Comparator.comparing(q -> Store.i(q, "orden") == null ? 0 : Store.i(q, "orden")));
        JsonArray questions = new JsonArray();
        for (JsonObject q : found) {
            JsonObject out = pick(q, "orden", "categoria", "idcategoria", "pregunta", "idpregunta", "tipo", "especificacion");
            JsonArray answers = new JsonArray();
            if (q.has("respuestas")) {
                for (JsonElement a : q.getAsJsonArray("respuestas")) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("value", a.getAsString());
                    answer.addProperty("selected", false);
                    answers.add(answer);
                }
            }
            out.add("Respuestas", answers);
            questions.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("Preguntas", questions);
        return env(Store.OK, "", data);
    }

    /**
     * JSON {dni, encuesta: [{idpregunta, respuesta}]}: each answer is kept as a "pulseAnswers"
     * record. Refused when already answered, for an unknown question, or for an answer outside
     * the question's scale (faces 1-5, numbers 1-10, a check's own options).
     */
    static JsonObject pulseSave(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        if (answered(store, "pulseAnswers", dni)) return env(Store.UNKNOWN, "Ya respondiste el Pulso SPSA", null);
        JsonArray answers = req.json != null && req.json.getAsJsonObject().has("encuesta")
                ? req.json.getAsJsonObject().getAsJsonArray("encuesta") : new JsonArray();
        if (answers.size() == 0) return env(Store.UNKNOWN, "Responde la encuesta", null);
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            JsonObject q = store.find("pulseQuestions", "idpregunta", s(a, "idpregunta"));
            if (q == null || !valid(q, s(a, "respuesta", ""))) {
                return env(Store.UNKNOWN, "Respuesta no válida para la pregunta " + s(a, "idpregunta"), null);
            }
        }
        for (JsonElement e : answers) {
            JsonObject record = pick(e.getAsJsonObject(), "idpregunta", "respuesta");
            record.addProperty("dni", dni);
            record.addProperty("fecha", Store.now());
            store.list("pulseAnswers").add(record);
        }
        return env(Store.OK, "¡Gracias por responder el Pulso SPSA!", null);
    }

    private static boolean valid(JsonObject question, String answer) {
        int type = Store.i(question, "tipo") == null ? 0 : Store.i(question, "tipo");
        if (type == 2) {
            for (JsonElement option : question.getAsJsonArray("respuestas")) {
                if (option.getAsString().equals(answer)) return true;
            }
            return false;
        }
        try {
            int n = Integer.parseInt(answer);
            return n >= 1 && n <= (type == 1 ? 5 : 10);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** {dni} -> status 200 while the user has no record in the list, else 100 with the message. */
    static JsonObject once(Store store, Req req, String list, String message) {
        if (store.user(req.str("dni")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        return answered(store, list, req.str("dni")) ? env(Store.UNKNOWN, message, null) : env(Store.OK, "", null);
    }

    /**
     * Form {dni, preguntas}: preguntas is JSON text, [{pregunta, respuesta}]; kept as one
     * "shareAnswers" record {dni, fecha, respuestas}.
     */
    static JsonObject shareSave(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonArray answers;
        try {
            answers = JsonParser.parseString(req.str("preguntas", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return env(Store.UNKNOWN, "Respuestas no válidas", null);
        }
        JsonObject record = new JsonObject();
        record.addProperty("dni", dni);
        record.addProperty("fecha", Store.now());
        record.add("respuestas", answers);
        store.list("shareAnswers").add(record);
        return env(Store.OK, "¡Gracias por compartir tu experiencia!", null);
    }

    /**
     * Form {dni, pregunta_1..pregunta_8}: four placings (team ids of "worldCupTeams"), three
     * scores as {"team id": goals} and the top scorer; kept as a "worldCupAnswers" record.
     */
    static JsonObject worldCupSave(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        if (answered(store, "worldCupAnswers", dni)) return env(Store.UNKNOWN, "Ya participaste en Tomás Mundialista", null);
        for (int i = 1; i <= 4; i++) {
            if (store.find("worldCupTeams", "id", req.str("pregunta_" + i)) == null) {
                return env(Store.UNKNOWN, "Elige un país para el puesto " + i, null);
            }
        }
        if (req.str("pregunta_8", "").isBlank()) return env(Store.UNKNOWN, "Escribe el nombre del goleador", null);
        JsonObject record = new JsonObject();
        record.addProperty("dni", dni);
        for (int i = 1; i <= 8; i++) record.addProperty("pregunta_" + i, req.str("pregunta_" + i));
        record.addProperty("fecha", Store.now());
        store.list("worldCupAnswers").add(record);
        return env(Store.OK, "¡Gracias por participar!", null);
    }

    /** GET -> {teams: [MFlag]} (no envelope). */
    static JsonObject teams(Store store) {
        JsonArray teams = new JsonArray();
        for (JsonElement e : store.list("worldCupTeams")) {
            teams.add(pick(e.getAsJsonObject(), "id", "name", "fifaCode", "flag", "emoji", "emojiemoji"));
        }
        JsonObject out = new JsonObject();
        out.add("teams", teams);
        return out;
    }
}
