// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the profile tab (v3/modules/mprofile MProfileEndPoint): the user's
// dependents (get_familia) and the profile menu (get_menu_perfil).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.allows;
import static stubs.server.Store.env;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("services/public/get_familia", req -> family(store, req));
        server.route("services/public/get_menu_perfil", req -> menu(store, req));
    }

    /**
     * Form fields: dni, so, idowner, token. data = [MDependent]: the "dependents" records whose
     * "titular" is the dni, with dependiente = the dependent's own DNI.
     */
    static JsonObject family(Store store, Req req) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("dependents")) {
            JsonObject d = e.getAsJsonObject();
            if (!req.str("dni").trim().equals(s(d, "titular"))) continue;
            JsonObject o = pick(d, "idafiliado", "parentesco", "ape_materno", "ape_paterno", "nombres", "tipo_doc", "num_doc");
            o.addProperty("dependiente", s(d, "num_doc"));
            data.add(o);
        }
        return env(Store.OK, data.size() == 0 ? "No tiene dependientes registrados" : "", data);
    }

    /**
     * Form fields: dni, idempresa, idplan, so, idowner, token. data = [MProfileMenu]: the
     * "profileMenu" records whose "empresas" / "planes" lists (if any) hold the company and plan.
     */
    static JsonObject menu(Store store, Req req) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("profileMenu")) {
            JsonObject item = e.getAsJsonObject();
            if (!allows(item, "empresas", req.integer("idempresa")) || !allows(item, "planes", req.integer("idplan"))) continue;
            data.add(pick(item, "idfuncionalidad", "idgroup", "img", "color", "nombre"));
        }
        return env(Store.OK, data.size() == 0 ? "No hay opciones disponibles" : "", data);
    }
}
