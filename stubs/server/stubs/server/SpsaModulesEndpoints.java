// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the other SPSA modules (spsa/module affiliate, benefitslaw, checkbooks,
// healthcaravan, mcelebratebirthday, mfirmdocuments, mkidsclub, msst, welcome). Most are the
// server's published documents, answered from one list of records each; the caravan polls keep
// the answers the app sends and the birthday cards the e-mails it asks for. The best month stores
// are in PlacesEndpoints and the secondary menu in HomeEndpoints.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.env;
import static stubs.server.Store.s;

final class SpsaModulesEndpoints {

    private SpsaModulesEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("clientes/spsa/services/public/afiliate_EPS", req -> first(store, "affiliateEps"));
        server.route("clientes/data_mobile/spsa/json/beneficios_ley.json", req -> all(store, "benefitsLaw"));
        server.route("clientes/data_mobile/json/Chequera_Cupones.json", req -> first(store, "couponBooks"));
        server.route("clientes/data_mobile/spsa/json/caravana.json", req -> first(store, "caravans"));
        server.route("clientes/spsa/services/public/get_encuestas_caravana", req -> caravanPoll(store, req));
        server.route("clientes/spsa/services/public/registro_encuesta_caravana", req -> saveCaravanPoll(store, req));
        server.route("clientes/spsa/services/public/json_cumple", req -> all(store, "birthdayCards"));
        server.route("clientes/spsa/services/public/correocumple", req -> birthdayEmail(store, req));
        server.route("clientes/data_mobile/spsa/json/Firma_Documentos.json", req -> first(store, "firmDocuments"));
        server.route("clientes/spsa/services/public/club_Ninos", req -> first(store, "kidsClubs"));
        server.route("clientes/data_mobile/client/json/spsa_sst.json", req -> all(store, "sstDocuments"));
        server.route("clientes/data_mobile/client/json/spsa_bienvenido.json", req -> all(store, "welcomeFiles"));
    }

    /** A published document: data = the list's first record; 100 when the list is empty. */
    static JsonObject first(Store store, String list) {
        JsonArray data = store.list(list);
        return data.size() == 0 ? env(Store.UNKNOWN, "No hay información disponible", null)
                : env(Store.OK, "", data.get(0).deepCopy());
    }

    /** A published list: data = every record of the list. */
    static JsonObject all(Store store, String list) {
        JsonArray data = store.list(list).deepCopy();
        return env(Store.OK, data.size() == 0 ? "No hay información disponible" : "", data);
    }

    /**
     * JSON body: idencuesta, idafiliado (the DNI), so. data = PollDetail of the "caravanPolls"
     * record whose idgtencuesta is idencuesta, realizada 1 once this DNI has sent its answers.
     */
    static JsonObject caravanPoll(Store store, Req req) {
        if (store.user(req.str("idafiliado")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonObject poll = store.find("caravanPolls", "idgtencuesta", req.str("idencuesta"));
        if (poll == null) return env(Store.UNKNOWN, "La encuesta no existe", null);
        JsonObject out = poll.deepCopy();
        out.addProperty("realizada", answered(store, req.str("idencuesta"), req.str("idafiliado")) ? 1 : 0);
        return env(Store.OK, "", out);
    }

    /**
     * JSON body: idencuesta, respuestas [{idgtpregunta, idgtrespuesta, respuesta, tipo}],
     * idafiliado, so. Kept as a "caravanAnswers" record; one answer per DNI and poll.
     */
    static JsonObject saveCaravanPoll(Store store, Req req) {
        String poll = req.str("idencuesta"), dni = req.str("idafiliado");
        if (store.user(dni) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        if (store.find("caravanPolls", "idgtencuesta", poll) == null) return env(Store.UNKNOWN, "La encuesta no existe", null);
        if (answered(store, poll, dni)) return env(Store.UNKNOWN, "Ya completaste esta encuesta", null);
        JsonObject answer = new JsonObject();
        answer.addProperty("idencuesta", poll);
        answer.addProperty("idafiliado", dni);
        answer.add("respuestas", req.json.getAsJsonObject().get("respuestas"));
        answer.addProperty("fecha", Store.now());
        store.list("caravanAnswers").add(answer);
        return env(Store.OK, "¡Muchas gracias por completar la encuesta!", null);
    }

    private static boolean answered(Store store, String poll, String dni) {
        for (JsonElement e : store.list("caravanAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(poll).equals(s(a, "idencuesta")) && String.valueOf(dni).equals(s(a, "idafiliado"))) return true;
        }
        return false;
    }

    /** Form field: to, an e-mail address. Kept as a "birthdayEmails" record to send. */
    static JsonObject birthdayEmail(Store store, Req req) {
        String to = req.str("to", "").trim();
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return env(Store.UNKNOWN, "Ingrese un correo válido", null);
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("fecha", Store.now());
        store.list("birthdayEmails").add(mail);
        return env(Store.OK, "Correo enviado a " + to, null);
    }
}
