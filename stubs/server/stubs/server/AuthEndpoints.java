// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: login (v3/modules/mauthentication MAuthenticationEndPoint, also
// re-login from tomas HomeEndPoints and MHomeEndPoint) and the company masks (tomas/mcommons
// SPSAEndPoints.getMasksColor, read by LogInViewModel through MaskRepository).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static stubs.server.Store.env;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("services/public/login_user", req -> login(store, req));
        server.route("clientes/spsa/services/public/get_marcas", req -> masks(store, req));
    }

    /**
     * Form fields: dni, iddispositivo, optional password, so, idowner. Answers LogInResponse:
     * data = [MUser] with its planes. MAuthenticationPresenter shows mensaje as the error when
     * status is not 200, and its own "no cuenta con planes" message when planes is empty.
     */
    static JsonObject login(Store store, Req req) {
        String dni = req.str("dni", "").trim();
        if (dni.isEmpty()) return env(Store.UNKNOWN, "Ingrese su número de documento", null);
        JsonObject user = store.user(dni);
        if (user == null) return env(Store.UNAUTHORIZED, "El DNI " + dni + " no se encuentra registrado", null);
        Integer state = Store.i(user, "state");
        if (state != null && state != 1) return env(Store.USER_BLOCKED, "Su usuario se encuentra bloqueado", null);
        String password = req.str("password");
        if (password != null && user.has("password") && !password.equals(s(user, "password"))) {
            return env(Store.UNAUTHORIZED, "La contraseña ingresada es incorrecta", null);
        }
        // The session token: the data file's, or one made at the first login and kept after it.
        if (s(user, "token") == null) user.addProperty("token", UUID.randomUUID().toString());
        registerDevice(store, dni, req);
        JsonArray data = new JsonArray();
        data.add(publicUser(store, user));
        return env(Store.OK, "Bienvenido(a) " + s(user, "nombres", ""), data);
    }

    /** Keeps the device (push token) the login came from, one record per dni and device. */
    private static void registerDevice(Store store, String dni, Req req) {
        String device = req.str("iddispositivo", "");
        JsonArray devices = store.list("devices");
        for (int k = devices.size() - 1; k >= 0; k--) {
            JsonObject d = devices.get(k).getAsJsonObject();
            if (dni.equals(s(d, "dni")) && device.equals(s(d, "iddispositivo"))) devices.remove(k);
        }
        JsonObject d = new JsonObject();
        d.addProperty("dni", dni);
        d.addProperty("iddispositivo", device);
        d.addProperty("so", req.str("so"));
        d.addProperty("idowner", req.str("idowner"));
        d.addProperty("fecha", Store.now());
        devices.add(d);
    }

    /** The user as MUser: its own fields, planes joined with their company, num_planes counted. */
    static JsonObject publicUser(Store store, JsonObject user) {
        JsonObject out = pick(user, "idafiliado", "parentesco", "ape_paterno", "ape_materno", "nombres",
                "tipo_doc", "num_doc", "token", "jwt_token", "state", "password_changed");
        JsonArray plans = new JsonArray();
        JsonElement source = user.get("planes");
        if (source != null && source.isJsonArray()) {
            for (JsonElement p : source.getAsJsonArray()) plans.add(publicPlan(store, p.getAsJsonObject()));
        }
        out.addProperty("num_planes", plans.size());
        out.add("planes", plans);
        return out;
    }

    /** A plan as MUserPlan; empresa, empresa_img and empresa_color come from its company. */
    static JsonObject publicPlan(Store store, JsonObject plan) {
        JsonObject out = pick(plan, "idplan", "plan", "idaseguradora", "aseguradora", "img", "telf_emergencia",
                "idempresa", "empresa", "idbroker", "broker_img", "empresa_img", "empresa_color", "fec_ini", "fec_fin");
        JsonObject company = store.company(s(plan, "idempresa"));
        if (company != null) {
            if (s(plan, "empresa") == null) out.addProperty("empresa", s(company, "nombre"));
            if (s(plan, "empresa_img") == null) out.addProperty("empresa_img", s(company, "img"));
            if (s(plan, "empresa_color") == null) out.addProperty("empresa_color", s(company, "colorPrimary"));
        }
        return out;
    }

    /**
     * POST without fields (an idempresa field, if sent, narrows the list). Answers
     * SPSARemoteDataResponse: data = [SPSAMaskColor], one per company; the app keeps the one whose
     * idempresa is its plan's.
     */
    static JsonObject masks(Store store, Req req) {
        Integer only = req.integer("idempresa");
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("companies")) {
            JsonObject c = e.getAsJsonObject();
            if (only != null && !only.equals(Store.i(c, "idempresa"))) continue;
            data.add(pick(c, "idempresa", "nombre", "textColorPrimary", "colorPrimary", "colorPrimaryDark",
                    "colorSecondary"));
        }
        return env(Store.OK, "", data);
    }
}
