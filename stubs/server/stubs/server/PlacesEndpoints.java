// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the stores and their employees of the month, one "stores" list shown
// in the three shapes the app reads: "Conoce tu tienda" (tomas/mcommons HomeEndPoints.placesData,
// GET data_mobile/json/mejordelmes.json), and the best employee of the month (spsa/module/
// mbestmonth EndPoints: POST /clientes/data_mobile/spsa/json/mejordelmes.json for the SPSA stores,
// GET /clientes/spsa/services/public/json_mejormes for the Makro ones).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.server.Store.env;
import static stubs.server.Store.text;

final class PlacesEndpoints {

    /** Makro's idempresa (tomas/mcommons/util/EnumTypeFormat.MAKRO). */
    static final int MAKRO = 875;

    private PlacesEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("data_mobile/json/mejordelmes.json", req -> places(store));
        server.route("data_mobile/spsa/json/mejordelmes.json", req -> bestMonth(store, false));
        server.route("clientes/spsa/services/public/json_mejormes", req -> bestMonth(store, true));
    }

    /** No fields. A static-file shape without envelope: {data: [PlaceEntity]}, every store. */
    static JsonObject places(Store store) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("stores")) {
            JsonObject s = e.getAsJsonObject(), p = new JsonObject();
            text(p, "idtienda", s, "id");
            text(p, "tienda", s, "tienda");
            text(p, "telefono", s, "telefono");
            p.addProperty("anexo", Store.s(s, "anexo"));
            p.addProperty("apertura", Store.s(s, "apertura"));
            text(p, "direccion", s, "direccion");
            text(p, "jefe", s, "jefe");
            text(p, "img_url", s, "img_preview");
            JsonArray employees = new JsonArray();
            for (JsonObject m : employees(s)) {
                JsonObject o = new JsonObject();
                text(o, "nombres", m, "nombres");
                text(o, "apellidos", m, "apellidos");
                text(o, "puesto", m, "puesto");
                text(o, "fecha", m, "mes");
                employees.add(o);
            }
            p.add("empleado", employees);
            data.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /** No fields. MDataResponse: data = [SPSAStore] (stores of other companies) or [SPSAMakroStore]. */
    static JsonObject bestMonth(Store store, boolean makro) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("stores")) {
            JsonObject s = e.getAsJsonObject();
            if ((Integer.valueOf(MAKRO).equals(Store.i(s, "idempresa"))) != makro) continue;
            JsonObject o = new JsonObject();
            text(o, "id", s, "id");
            text(o, "Tienda", s, "tienda");
            text(o, "telefono", s, "telefono");
            if (!makro) text(o, "anexo", s, "anexo");
            text(o, "direccion", s, "direccion");
            text(o, "img_preview", s, "img_preview");
            text(o, "img_detalle", s, "img_detalle");
            if (!makro) text(o, "fec_apertura", s, "apertura");
            JsonArray employees = new JsonArray();
            for (JsonObject m : employees(s)) {
                JsonObject x = new JsonObject();
                text(x, "nombres_empleado", m, "nombres");
                text(x, "apellidos_empleado", m, "apellidos");
                text(x, "img_cliente", m, "img");
                if (makro) text(x, "puesto", m, "puesto");
                text(x, "mes", m, "mes");
                employees.add(x);
            }
            o.add("empleado", employees);
            data.add(o);
        }
        return env(Store.OK, data.size() == 0 ? "No hay tiendas" : "", data);
    }

    private static java.util.List<JsonObject> employees(JsonObject store) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonElement list = store.get("empleados");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }
}
