// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: refunds and medical rests (v3/modules mrequestrefund RefundEndPoint,
// mmedicalrest MedicalRestEndPoint): the refund form's address, sending a bill or a medical rest
// by email (kept as a record with its picture's size; no mail leaves the machine), and the
// companies' fixed recipients of medical rests.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.env;
import static stubs.server.Store.matches;
import static stubs.server.Store.s;

final class RefundEndpoints {

    private static final String EMAIL = "[^@,\\s]+@[^@,\\s]+\\.[^@,\\s]+";

    private RefundEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("services/public/get_reembolso_formato", req -> form(store, req));
        server.route("services/public/send_reembolso", req -> send(store, req, "refundEmails"));
        server.route("services/public/send_descanso", req -> send(store, req, "medicalRestEmails"));
        server.route("correos_descanso.json", req -> contacts(store));
    }

    /**
     * Form fields: dni, tipo, idaseguradora, so, idowner, token. data = [RefundPath{path}]: the
     * "refundForms" records of that insurer (idaseguradora) and tipo.
     */
    static JsonObject form(Store store, Req req) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("refundForms")) {
            JsonObject f = e.getAsJsonObject();
            if (!matches(f, "idaseguradora", req.str("idaseguradora")) || !matches(f, "tipo", req.str("tipo"))) continue;
            JsonObject path = new JsonObject();
            path.addProperty("path", s(f, "path"));
            data.add(path);
        }
        return data.size() == 0 ? env(Store.UNKNOWN, "No hay formato de reembolso para su aseguradora", null)
                : env(Store.OK, "", data);
    }

    /**
     * Multipart: dni, token, from, to (comma-separated), message, subject (+ idowner) and the
     * picture "imagen". Every address must look like one and the picture must not be empty; the
     * mail is kept in the named list with the picture's name and size.
     */
    static JsonObject send(Store store, Req req, String list) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        if (!req.str("from", "").matches(EMAIL)) return env(Store.UNKNOWN, "Correo de origen no válido", null);
        for (String to : req.str("to", "").split(",")) {
            if (!to.trim().matches(EMAIL)) return env(Store.UNKNOWN, "Correo de destino no válido: " + to, null);
        }
        Req.Part picture = req.files.stream().filter(p -> p.name.equals("imagen")).findFirst().orElse(null);
        if (picture == null || picture.bytes.length == 0) return env(Store.UNKNOWN, "Adjunte la imagen", null);
        JsonObject mail = new JsonObject();
        for (String f : new String[]{"dni", "from", "to", "message", "subject", "idowner"}) mail.addProperty(f, req.str(f));
        mail.addProperty("imagen", picture.filename);
        mail.addProperty("bytes", picture.bytes.length);
        mail.addProperty("fecha", Store.now());
        store.list(list).add(mail);
        return env(Store.OK, "Correo enviado a " + req.str("to"), null);
    }

    /** GET. RestContactResponse: data = the "medicalRestContacts" records {idempresa, correos}. */
    static JsonObject contacts(Store store) {
        return env(Store.OK, "", store.list("medicalRestContacts").deepCopy());
    }
}
