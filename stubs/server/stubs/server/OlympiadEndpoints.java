// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the olympiads (spsa/module/olimpiadas EndPoints). The first quiz flow
// posts forms under clientes/cliente/ (clientes/demo/ for the registration); Olympiads 2.0
// posts JSON under clientes/spsa/. Replies are computed from the olympiad lists and what the app
// posted before.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;

import static stubs.server.Store.env;
import static stubs.server.Store.i;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class OlympiadEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private OlympiadEndpoints() {
    }

    static void register(StubServer server, Store store) {
        // first flow ("Olimpiadas de Tomas")
        server.route("cliente/services/public/check_user_data", req -> checkUserData(store, req));
        server.route("demo/services/public/get_tiendas", req -> env(Store.OK, "", store.list("quizStores").deepCopy()));
        server.route("demo/services/public/get_areas", req -> areas(store, req));
        server.route("demo/services/public/registro_datos", req -> registerGamer(store, req));
        server.route("cliente/services/public/get_encuestas", req -> games(store, req));
        server.route("cliente/services/public/check_gamer", req -> checkGamer(store, req));
        server.route("cliente/services/public/get_juego_info", req -> quiz(store, req));
        server.route("cliente/services/public/save_score", req -> saveScore(store, req));
        // Olympiads 2.0
        server.route("spsa/services/public/validar_registro_olimpiada", req -> validateRegistry(store, req));
        server.route("spsa/services/public/get_data_afiliado", req -> affiliate(store, req));
        server.route("spsa/services/public/registro_olimpiada", req -> register(store, req));
        server.route("spsa/services/public/get_code", req -> code(store, req));
        server.route("spsa/services/public/validate_code", req -> validateCode(store, req));
        server.route("spsa/services/public/validar_inscripcion", req -> inscription(store, req));
        server.route("spsa/services/public/actualizar_personaje", req -> avatar(store, req));
        server.route("spsa/services/public/obtener_etapas", req -> stages(store, req));
        server.route("spsa/services/public/obtener_preguntas", req -> stageQuestions(store, req));
        server.route("spsa/services/public/guardar_pregunta", req -> saveAnswer(store, req));
        server.route("spsa/services/public/resultados", req -> results(store, req));
        server.route("json/Reglas_del_juego_olimpiadas.json", req -> rules(store));
    }

    // ---- first flow -------------------------------------------------------------------------

    /** Form: dni. Status 200 when the user has registered as a player, 201 when not yet. */
    static JsonObject checkUserData(Store store, Req req) {
        if (store.user(req.str("dni")) == null) return env(Store.UNKNOWN, "Usuario no encontrado", null);
        boolean registered = store.find("quizGamers", "dni", req.str("dni")) != null;
        return env(registered ? Store.OK : 201, "", null);
    }

    /** Form: idtienda. data = the store's areas. */
    static JsonObject areas(Store store, Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("quizAreas")) {
            if (String.valueOf(req.integer("idtienda")).equals(s(e.getAsJsonObject(), "idtienda"))) data.add(e.deepCopy());
        }
        return env(Store.OK, "", data);
    }

    /** Form: dni, nombres, nickname, idtienda, idarea. Keeps the player; data = the chosen area. */
    static JsonObject registerGamer(Store store, Req req) {
        JsonObject area = null;
        for (JsonElement e : store.list("quizAreas")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(req.integer("idtienda")).equals(s(a, "idtienda")) && String.valueOf(req.integer("idarea")).equals(s(a, "idarea"))) area = a;
        }
        if (store.user(req.str("dni")) == null || area == null) return env(Store.UNKNOWN, "Datos incompletos", null);
        JsonObject gamer = new JsonObject();
        for (String k : new String[]{"dni", "nombres", "nickname"}) gamer.addProperty(k, req.str(k));
        gamer.addProperty("idtienda", req.integer("idtienda"));
        gamer.addProperty("idarea", req.integer("idarea"));
        store.list("quizGamers").add(gamer);
        JsonArray data = new JsonArray();
        data.add(area.deepCopy());
        return env(Store.OK, "Registro exitoso", data);
    }

    /** Form: dni. data = the active games as Encuesta {idjuegop, nombre, reglas}. */
    static JsonObject games(Store store, Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("quizGames")) {
            JsonObject g = e.getAsJsonObject();
            if (Integer.valueOf(1).equals(i(g, "state"))) data.add(pick(g, "idjuegop", "nombre", "reglas"));
        }
        return env(Store.OK, "", data);
    }

    /** Form: idjuego, idafiliado (the DNI). A player may play each game once. */
    static JsonObject checkGamer(Store store, Req req) {
        JsonObject game = store.find("quizGames", "idjuegop", req.integer("idjuego"));
        if (game == null) return env(Store.UNKNOWN, "Juego no encontrado", null);
        for (JsonElement e : store.list("quizScores")) {
            JsonObject sc = e.getAsJsonObject();
            if (s(game, "idjuegop").equals(s(sc, "idjuego")) && req.str("idafiliado", "").equals(s(sc, "idafiliado"))) {
                return env(Store.UNKNOWN, "Ya participaste en este juego", null);
            }
        }
        return env(Store.OK, "Puedes jugar", new JsonArray());
    }

    /** Form: idjuego. data = Quiz {juego: [Game], preguntas: [Question with respuestas]}. */
    static JsonObject quiz(Store store, Req req) {
        JsonObject game = store.find("quizGames", "idjuegop", req.integer("idjuego"));
        if (game == null) return env(Store.UNKNOWN, "Juego no encontrado", null);
        JsonArray questions = new JsonArray();
        for (JsonElement e : store.list("quizQuestions")) {
            if (s(game, "idjuegop").equals(s(e.getAsJsonObject(), "idjuegop"))) questions.add(e.deepCopy());
        }
        JsonObject quiz = new JsonObject();
        JsonArray juego = new JsonArray();
        JsonObject g = pick(game, "idjuegop", "nombre", "puntaje", "descripcion", "state");
        g.addProperty("cant_preguntas", questions.size());
        juego.add(g);
        quiz.add("juego", juego);
        quiz.add("preguntas", questions);
        return env(Store.OK, "", quiz);
    }

    /**
     * Form: pack = {juego: {idjuego, idafiliado, idsede}, preguntas: [{idpregunta, idrespuesta,
     * is_correct, puntaje, tiempo}]}. Keeps the score: the points of the answers that are right by
     * the quiz's own answer records, and the time spent.
     */
    static JsonObject saveScore(Store store, Req req) {
        JsonObject pack;
        try {
            pack = JsonParser.parseString(req.str("pack", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return env(Store.UNKNOWN, "Datos incompletos", null);
        }
        JsonObject juego = pack.getAsJsonObject("juego");
        int points = 0, seconds = 0;
        for (JsonElement e : pack.getAsJsonArray("preguntas")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject answer = answer(store, i(a, "idpregunta"), i(a, "idrespuesta"));
            JsonObject question = store.find("quizQuestions", "idpreguntap", i(a, "idpregunta"));
            if (answer != null && question != null && Integer.valueOf(1).equals(i(answer, "is_correct"))) points += i(question, "puntaje");
            Integer t = i(a, "tiempo");
            seconds += t == null ? 0 : t;
        }
        JsonObject score = pick(juego, "idjuego", "idafiliado", "idsede");
        score.addProperty("puntaje", points);
        score.addProperty("tiempo", seconds);
        score.add("preguntas", pack.get("preguntas").deepCopy());
        score.addProperty("created_at", Store.now());
        store.list("quizScores").add(score);
        return env(Store.OK, "Puntaje guardado", new JsonArray());
    }

    private static JsonObject answer(Store store, Integer question, Integer answer) {
        JsonObject q = store.find("quizQuestions", "idpreguntap", question);
        if (q == null || answer == null) return null;
        for (JsonElement e : q.getAsJsonArray("respuestas")) {
            if (answer.equals(i(e.getAsJsonObject(), "idrespuestap"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- Olympiads 2.0 ----------------------------------------------------------------------

    private static JsonObject registration(Store store, String dni) {
        return dni == null ? null : store.find("olympiadRegistrations", "idafiliado", dni);
    }

    /** JSON: dni. data = ValidateRegister; valida 1 when the user has signed up. */
    static JsonObject validateRegistry(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNKNOWN, "Usuario no encontrado", null);
        JsonObject reg = registration(store, dni);
        JsonObject data = new JsonObject();
        data.addProperty("idafiliado", dni);
        data.addProperty("valida", reg == null ? 0 : 1);
        if (reg != null) data.addProperty("idolimipiadaregistro", i(reg, "idolimipiadaregistro"));
        return env(Store.OK, reg == null ? "No inscrito" : "Ya estás inscrito en las Olimpiadas", data);
    }

    /** JSON: dni. data = InfoUser from the affiliate's record, the names from the user. */
    static JsonObject affiliate(Store store, Req req) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null) return env(Store.UNKNOWN, "Usuario no encontrado", null);
        JsonObject info = store.find("olympiadAffiliates", "dni", req.str("dni"));
        JsonObject data = info == null ? new JsonObject() : info.deepCopy();
        data.addProperty("dni", s(user, "num_doc"));
        data.addProperty("nombres", (s(user, "nombres", "") + " " + s(user, "ape_paterno", "")).trim());
        return env(Store.OK, "", data);
    }

    /** JSON: dni, nombres, formato, tienda, seccion, puesto, telefono, correo. Signs the user up. */
    static JsonObject register(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNKNOWN, "Usuario no encontrado", null);
        if (registration(store, dni) != null) return env(Store.UNKNOWN, "Ya estás inscrito en las Olimpiadas", null);
        JsonObject reg = new JsonObject();
        reg.addProperty("idolimipiadaregistro", store.nextId("olympiadRegistrations", "idolimipiadaregistro"));
        reg.addProperty("idafiliado", dni);
        for (String k : new String[]{"nombres", "tienda", "seccion", "puesto", "telefono", "correo"}) reg.addProperty(k, req.str(k));
        reg.addProperty("formato", req.integer("formato"));
        reg.addProperty("avatar", 0);
        reg.addProperty("created_at", Store.now());
        store.list("olympiadRegistrations").add(reg);
        return env(Store.OK, "¡Te inscribiste con éxito en las Olimpiadas!", null);
    }

    /** JSON: num_doc, so. Makes a new 6-digit code for the user, as sent to the user's mail. */
    static JsonObject code(Store store, Req req) {
        String dni = req.str("num_doc");
        JsonObject reg = registration(store, dni);
        if (reg == null) return env(Store.UNKNOWN, "No estás inscrito en las Olimpiadas", null);
        JsonObject code = new JsonObject();
        code.addProperty("num_doc", dni);
        code.addProperty("codigo", String.format("%06d", RANDOM.nextInt(1_000_000)));
        code.addProperty("validado", 0);
        code.addProperty("created_at", Store.now());
        // The code is only kept in the olympiadCodes list and nothing is mailed here, although the
        // reply says it was sent to the registration's correo; the real service delivers it by
        // mail. To pass validate_code, a client has to read the code from this list. Only the
        // newest code for a document number is accepted there, so calling get_code again replaces
        // the one before.
        store.list("olympiadCodes").add(code);
        return env(Store.OK, "Te enviamos un código a " + s(reg, "correo", "tu correo"), null);
    }

    /** JSON: num_doc, codigo, so. Right when it is the user's last code. */
    static JsonObject validateCode(Store store, Req req) {
        JsonObject last = null;
        for (JsonElement e : store.list("olympiadCodes")) {
            if (String.valueOf(req.str("num_doc")).equals(s(e.getAsJsonObject(), "num_doc"))) last = e.getAsJsonObject();
        }
        if (last == null || !s(last, "codigo").equals(req.str("codigo", "").trim())) return env(Store.UNKNOWN, "Código incorrecto", null);
        last.addProperty("validado", 1);
        return env(Store.OK, "Código validado", null);
    }

    /** JSON: dni. data = InscriptionUser; valida 1 once the user signed up and validated a code. */
    static JsonObject inscription(Store store, Req req) {
        String dni = req.str("dni");
        JsonObject reg = registration(store, dni);
        if (reg == null) return env(Store.UNKNOWN, "No estás inscrito en las Olimpiadas", null);
        boolean validated = false;
        for (JsonElement e : store.list("olympiadCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (dni.equals(s(c, "num_doc")) && Integer.valueOf(1).equals(i(c, "validado"))) validated = true;
        }
        JsonObject data = pick(reg, "nombres", "formato", "tienda", "seccion", "puesto", "telefono", "correo", "avatar");
        data.addProperty("dni", dni);
        data.addProperty("valida", validated ? 1 : 0);
        return env(Store.OK, validated ? "" : "Valida tu código primero", data);
    }

    /** JSON: dni, avatar (1 man, 2 woman). */
    static JsonObject avatar(Store store, Req req) {
        JsonObject reg = registration(store, req.str("dni"));
        Integer avatar = req.integer("avatar");
        if (reg == null || avatar == null || avatar < 1 || avatar > 2) return env(Store.UNKNOWN, "Datos incompletos", null);
        reg.addProperty("avatar", avatar);
        return env(Store.OK, "Personaje actualizado", null);
    }

    private static boolean answered(Store store, String dni, JsonObject question) {
        return savedAnswer(store, dni, i(question, "idpregunta")) != null;
    }

    private static JsonObject savedAnswer(Store store, String dni, Integer question) {
        for (JsonElement e : store.list("olympiadAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(dni).equals(s(a, "idafiliado")) && String.valueOf(question).equals(s(a, "idpregunta"))) return a;
        }
        return null;
    }

    private static JsonArray questionsOf(Store store, Object stage) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("olympiadQuestions")) {
            if (String.valueOf(stage).equals(s(e.getAsJsonObject(), "idjuegop"))) out.add(e);
        }
        return out;
    }

    /** A stage with "completado": 1 when the user answered all its questions. */
    private static JsonObject stage(Store store, String dni, JsonObject stage) {
        JsonObject out = stage.deepCopy();
        JsonArray questions = questionsOf(store, s(stage, "idjuegop"));
        boolean done = questions.size() > 0;
        for (JsonElement q : questions) done &= answered(store, dni, q.getAsJsonObject());
        out.addProperty("completado", done ? 1 : 0);
        out.addProperty("cant_preguntas", questions.size());
        return out;
    }

    /** JSON: idafiliado (the DNI). data = [Stages] with the user's completado. */
    static JsonObject stages(Store store, Req req) {
        String dni = req.str("idafiliado");
        if (registration(store, dni) == null) return env(Store.UNKNOWN, "No estás inscrito en las Olimpiadas", null);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("olympiadStages")) data.add(stage(store, dni, e.getAsJsonObject()));
        return env(Store.OK, "", data);
    }

    /**
     * JSON: dni, idjuego. data = {juego: Stages, preguntas: [SQuestions]}; each question carries
     * the user's answer as respuesta_afiliado (is_respuesta 1 when answered).
     */
    static JsonObject stageQuestions(Store store, Req req) {
        String dni = req.str("dni");
        JsonObject stage = store.find("olympiadStages", "idjuegop", req.integer("idjuego"));
        if (stage == null) return env(Store.UNKNOWN, "Etapa no encontrada", null);
        JsonArray questions = new JsonArray();
        for (JsonElement e : questionsOf(store, s(stage, "idjuegop"))) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonObject saved = savedAnswer(store, dni, i(q, "idpregunta"));
            JsonObject mine = saved == null ? new JsonObject() : saved.deepCopy();
            mine.addProperty("is_respuesta", saved == null ? 0 : 1);
            q.add("respuesta_afiliado", mine);
            questions.add(q);
        }
        JsonObject data = new JsonObject();
        data.add("juego", stage(store, dni, stage));
        data.add("preguntas", questions);
        return env(Store.OK, "", data);
    }

    /**
     * JSON: idafiliado, idsede, idjuegop, idpregunta, idrespuesta, is_correct, tiempo, puntaje.
     * Keeps the answer once per question; the points count only when it is right.
     */
    static JsonObject saveAnswer(Store store, Req req) {
        String dni = req.str("idafiliado");
        JsonObject question = store.find("olympiadQuestions", "idpregunta", req.integer("idpregunta"));
        if (registration(store, dni) == null || question == null) return env(Store.UNKNOWN, "Datos incompletos", null);
        if (savedAnswer(store, dni, req.integer("idpregunta")) != null) return env(Store.UNKNOWN, "Ya respondiste esta pregunta", null);
        JsonObject a = new JsonObject();
        a.addProperty("idlogjuegop", store.nextId("olympiadAnswers", "idlogjuegop"));
        a.addProperty("idafiliado", dni);
        for (String k : new String[]{"idsede", "idjuegop", "idpregunta", "idrespuesta", "is_correct", "tiempo"}) a.addProperty(k, req.integer(k));
        a.addProperty("puntaje", Integer.valueOf(1).equals(req.integer("is_correct")) ? i(question, "puntaje") : 0);
        a.addProperty("created_at", Store.now());
        store.list("olympiadAnswers").add(a);
        return env(Store.OK, "Respuesta guardada", null);
    }

    /** JSON: idafiliado, idsede. data = ResultStages: the user's points per stage. */
    static JsonObject results(Store store, Req req) {
        String dni = req.str("idafiliado");
        JsonObject reg = registration(store, dni);
        if (reg == null) return env(Store.UNKNOWN, "No estás inscrito en las Olimpiadas", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("olympiadStages")) {
            JsonObject stage = e.getAsJsonObject();
            int points = 0;
            for (JsonElement a : store.list("olympiadAnswers")) {
                JsonObject ans = a.getAsJsonObject();
                if (dni.equals(s(ans, "idafiliado")) && s(stage, "idjuegop").equals(s(ans, "idjuegop"))) points += i(ans, "puntaje");
            }
            JsonObject r = new JsonObject();
            r.addProperty("idafiliado", i(reg, "idolimipiadaregistro"));
            r.addProperty("nombres", s(reg, "nombres"));
            r.addProperty("puntaje", points);
            r.addProperty("nombre", s(stage, "nombre"));
            r.addProperty("idjuegop", i(stage, "idjuegop"));
            r.addProperty("nivel_completado", i(stage(store, dni, stage), "completado"));
            list.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("results_afiliado", list);
        return env(Store.OK, "", data);
    }

    /** No body. data = RulesData {imagen, reglas (HTML), color}. */
    static JsonObject rules(Store store) {
        JsonArray rules = store.list("olympiadRules");
        if (rules.size() == 0) return env(Store.UNKNOWN, "Sin reglas", null);
        return env(Store.OK, "", rules.get(0).deepCopy());
    }
}
