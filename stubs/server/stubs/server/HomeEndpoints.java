// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the dashboard menus (get_menu_principal from tomas HomeEndPoints and
// v3/modules/mhome MHomeEndPoint; get_menu_secundario from MHomeEndPoint and spsa mmybenefits)
// the user's link (tomas/mcommons HomeEndPoints.get_link) and module use (tools/analytics PointAE).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.allows;
import static stubs.server.Store.env;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("services/public/get_menu_principal", req -> menu(store, req, false));
        server.route("services/public/get_menu_secundario", req -> menu(store, req, true));
        server.route("clientes/spsa/services/public/get_link", req -> link(store, req));
        server.route("services/public/save_action", req -> saveAction(store, req));
    }

    /** Form fields: idowner, idempresa, idfuncionalidad, dni, idplan, so: kept as a "actions" record. */
    static JsonObject saveAction(Store store, Req req) {
        if (store.user(req.str("dni")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonObject action = new JsonObject();
        for (String f : new String[]{"idowner", "idempresa", "idfuncionalidad", "dni", "idplan", "so"}) {
            action.addProperty(f, req.str(f));
        }
        store.list("actions").add(action);
        return env(Store.OK, "", null);
    }

    /**
     * Form fields: dni, idempresa, idplan (+ idfuncionalidad for the secondary menu), so, idowner,
     * token. An unknown dni or a token other than the one login gave answers 101, which makes the
     * app log in again and retry. Otherwise data = [MFunctionality]: the menu records without a
     * parent (main menu) or whose parent is idfuncionalidad (secondary menu), kept when their
     * "empresas" / "planes" lists (if any) hold the idempresa / idplan sent. subfunc is 1 when the
     * item has items under it. idgroup 1 = work sections, 0 = health options.
     */
    static JsonObject menu(Store store, Req req, boolean secondary) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, new JsonArray());
        Integer parent = secondary ? req.integer("idfuncionalidad") : Integer.valueOf(0);
        Integer company = req.integer("idempresa"), plan = req.integer("idplan");
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("menu")) {
            JsonObject item = e.getAsJsonObject();
            Integer itemParent = Store.i(item, "parent");
            if (!java.util.Objects.equals(itemParent == null ? 0 : itemParent, parent)) continue;
            if (!allows(item, "empresas", company) || !allows(item, "planes", plan)) continue;
            JsonObject f = pick(item, "idfuncionalidad", "nombre", "color", "img", "idgroup");
            f.addProperty("subfunc", store.find("menu", "parent", s(item, "idfuncionalidad")) != null ? 1 : 0);
            data.add(f);
        }
        return env(Store.OK, data.size() == 0 ? "No hay opciones disponibles para su plan" : "", data);
    }

    /**
     * Form field: dni. Answers LinkResponse: data = [{idafiliado, link}] with the user's own link,
     * else the link of the company of one of its plans; empty when there is none.
     */
    static JsonObject link(Store store, Req req) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, new JsonArray());
        String link = s(user, "link");
        JsonElement plans = user.get("planes");
        if (link == null && plans != null && plans.isJsonArray()) {
            for (JsonElement p : plans.getAsJsonArray()) {
                JsonObject company = store.company(s(p.getAsJsonObject(), "idempresa"));
                if (link == null && company != null) link = s(company, "link");
            }
        }
        JsonArray data = new JsonArray();
        if (link != null) {
            JsonObject l = new JsonObject();
            l.addProperty("idafiliado", s(user, "idafiliado", s(user, "num_doc")));
            l.addProperty("link", link);
            data.add(l);
        }
        return env(Store.OK, link == null ? "No hay enlace disponible" : "", data);
    }
}
