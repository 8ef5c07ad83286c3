// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: notifications (v3/modules/mnotifications MNotificationEndPoint). The
// app first reads the user's read-status record (get_notificaciones_status), then the list
// (get_notificaciones), and posts the ids read so far (updt_notificaciones_status).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.allows;
import static stubs.server.Store.env;
import static stubs.server.Store.matches;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class NotificationEndpoints {

    private NotificationEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("services/public/get_notificaciones_status", req -> status(store, req));
        server.route("services/public/get_notificaciones", req -> list(store, req));
        server.route("services/public/updt_notificaciones_status", req -> update(store, req));
    }

    /**
     * Form fields: dni, idowner. data = [NotificationStatus{idreg, notifications_status}]: the
     * user's record ("1,4" = ids already read), made empty on the first call.
     */
    static JsonObject status(Store store, Req req) {
        String dni = req.str("dni");
        if (store.user(dni) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonObject record = null;
        for (JsonElement e : store.list("notificationStatus")) {
            JsonObject r = e.getAsJsonObject();
            if (dni.equals(s(r, "dni")) && matches(r, "idowner", req.str("idowner"))) record = r;
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("idreg", store.nextId("notificationStatus", "idreg"));
            record.addProperty("dni", dni);
            record.addProperty("idowner", req.integer("idowner"));
            record.addProperty("notifications_status", "");
            store.list("notificationStatus").add(record);
        }
        JsonArray data = new JsonArray();
        JsonObject out = pick(record, "idreg");
        out.addProperty("notifications_status", s(record, "notifications_status", ""));
        data.add(out);
        return env(Store.OK, "", data);
    }

    /**
     * Form fields: dni, idplan, so, idowner, token. data = [Notification] for this owner, kept
     * when their optional "dnis" / "planes" / "empresas" lists hold the user, the plan sent and
     * that plan's company; newest first.
     */
    static JsonObject list(Store store, Req req) {
        String dni = req.str("dni");
        JsonObject user = store.user(dni);
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        Integer plan = req.integer("idplan");
        Integer company = null;
        JsonElement plans = user.get("planes");
        if (plans != null && plans.isJsonArray()) {
            for (JsonElement p : plans.getAsJsonArray()) {
                if (plan != null && matches(p.getAsJsonObject(), "idplan", plan)) company = Store.i(p.getAsJsonObject(), "idempresa");
            }
        }
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : store.list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (!matches(n, "idowner", req.str("idowner"))) continue;
            if (!allows(n, "dnis", dni) || !allows(n, "planes", plan) || !allows(n, "empresas", company)) continue;
            found.add(n);
        }
        found.sort((a, b) -> s(b, "created_at", "").compareTo(s(a, "created_at", "")));
        JsonArray data = new JsonArray();
        for (JsonObject n : found) {
            JsonObject o = pick(n, "created_at", "idnotificacion", "idowner", "message", "data_send");
            Store.text(o, "imagen", n, "imagen");
            data.add(o);
        }
        return env(Store.OK, data.size() == 0 ? "No tiene notificaciones" : "", data);
    }

    /** Form fields: dni, idowner, idreg, pack ("1,4"): stores pack as the record's read ids. */
    static JsonObject update(Store store, Req req) {
        JsonObject record = store.find("notificationStatus", "idreg", req.integer("idreg"));
        if (record == null || !req.str("dni", "").equals(s(record, "dni"))) {
            return env(Store.UNKNOWN, "No se encontró el registro de notificaciones", null);
        }
        record.addProperty("notifications_status", req.str("pack", ""));
        return env(Store.OK, "Notificaciones actualizadas", null);
    }
}
