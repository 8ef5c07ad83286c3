// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the SPSA start modules (spsa/start). Their servers publish one JSON
// document each, for every company at once; the app keeps its user's company. The documents are
// built here from flat records joined by id: SPSA benefits (POST .../spsa/json/beneficios_spsa.json),
// compensations (POST .../spsa/json/compensaciones_sep30.json), educational agreements (POST
// .../spsa/json/conveniosed.json), Growing with Thomas (GET clientes/spsa/services/public/
// json_creciendo) and other benefits (GET .../shop/json/otrosbeneficios.json).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubs.server.Store.env;
import static stubs.server.Store.i;
import static stubs.server.Store.s;
import static stubs.server.Store.text;

final class SpsaStartEndpoints {

    private SpsaStartEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("spsa/json/beneficios_spsa.json", req -> spsaBenefits(store));
        server.route("spsa/json/compensaciones_sep30.json", req -> compensations(store));
        server.route("spsa/json/conveniosed.json", req -> agreements(store));
        server.route("clientes/spsa/services/public/json_creciendo", req -> growing(store));
        server.route("shop/json/otrosbeneficios.json", req -> otherBenefits(store));
    }

    /** The records of a list whose field equals value, in their order. */
    private static List<JsonObject> where(Store store, String list, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(value).equals(s(o, field))) out.add(o);
        }
        return out;
    }

    /** [{id_empresa, data: [...]}]: the records grouped by their idempresa, in id order of companies. */
    private static JsonArray byCompany(Store store, String list, java.util.function.Function<JsonObject, JsonObject> shape) {
        Map<Integer, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            groups.computeIfAbsent(i(o, "idempresa"), k -> new JsonArray()).add(shape.apply(o));
        }
        JsonArray out = new JsonArray();
        groups.forEach((company, data) -> {
            JsonObject c = new JsonObject();
            c.addProperty("id_empresa", company);
            c.add("data", data);
            out.add(c);
        });
        return out;
    }

    /** Documents {nombre, tipo, url} as the app's BenefitDocument / CompensantionDocument. */
    private static JsonArray documents(JsonObject rec) {
        JsonArray out = new JsonArray();
        JsonElement docs = rec.get("documentos");
        if (docs != null && docs.isJsonArray()) for (JsonElement e : docs.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject(), o = new JsonObject();
            text(o, "nombre_documento", d, "nombre");
            o.addProperty("tipo_doc", i(d, "tipo"));
            text(o, "url_doc", d, "url");
            out.add(o);
        }
        return out;
    }

    /** An item has a detail page when it has a title, a text or documents. */
    private static int hasDetail(JsonObject rec) {
        return s(rec, "titulo") != null || s(rec, "contenido") != null || documents(rec).size() > 0 ? 1 : 0;
    }

    /** A detail {id, idparent..., titulo, contenido, h_imagen, url_imagen, h_documento}. */
    private static JsonObject detail(JsonObject rec, String parentField) {
        JsonObject d = new JsonObject();
        d.addProperty("id", i(rec, "id"));
        d.addProperty(parentField, i(rec, "id"));
        text(d, "titulo", rec, "titulo");
        text(d, "contenido", rec, "contenido");
        d.addProperty("h_imagen", s(rec, "imagen") == null ? 0 : 1);
        text(d, "url_imagen", rec, "imagen");
        d.add("h_documento", documents(rec));
        return d;
    }

    /**
     * SPSARemoteDataResponse of BenefitCompany: the categories of "spsaBenefitCategories" (id,
     * idempresa, titulo, icono) by company, each with its benefits of "spsaBenefits" (id,
     * idcategoria, beneficio, titulo, contenido, documentos) as SubBenefitsEntity.
     */
    static JsonObject spsaBenefits(Store store) {
        JsonArray data = byCompany(store, "spsaBenefitCategories", cat -> {
            JsonObject c = new JsonObject();
            c.addProperty("idcatbeneficiolaboral", i(cat, "id"));
            c.addProperty("idparent", 0);
            c.addProperty("state", 1);
            text(c, "titulo", cat, "titulo");
            text(c, "icono", cat, "icono");
            c.addProperty("idempresa", i(cat, "idempresa"));
            JsonArray subs = new JsonArray();
            for (JsonObject b : where(store, "spsaBenefits", "idcategoria", i(cat, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("idbeneficiolaboral", i(b, "id"));
                o.addProperty("idcatbeneficiolaboral", i(cat, "id"));
                text(o, "beneficio", b, "beneficio");
                o.addProperty("state", 1);
                text(o, "icono", cat, "icono");
                o.addProperty("h_detalle", hasDetail(b));
                o.add("detalle", detail(b, "idbeneficiolaboral"));
                subs.add(o);
            }
            c.add("detalle", subs);
            return c;
        });
        return env(Store.OK, "", data);
    }

    /**
     * SPSARemoteDataResponse of CompensationCompany: "compensations" (id, idempresa, pregunta as
     * "[texto]", titulo, contenido, documentos) by company, as CompensantionsEntity.
     */
    static JsonObject compensations(Store store) {
        JsonArray data = byCompany(store, "compensations", rec -> {
            JsonObject o = new JsonObject();
            o.addProperty("idcompensacion", i(rec, "id"));
            text(o, "compensacion", rec, "pregunta");
            o.addProperty("idempresa", i(rec, "idempresa"));
            o.addProperty("h_detalle", hasDetail(rec));
            o.add("detalle", detail(rec, "idcompensacion"));
            return o;
        });
        return env(Store.OK, "", data);
    }

    /**
     * SPSARemoteResponse of AgreementsData: header = the first "agreementsHeader" record
     * (imagen, color, titulo, descripcion, urlDoc, contactos); agreement = the categories of
     * "agreementCategories" (id, idempresa, titulo, color) by company, each with its
     * institutions of "agreements" (id, idcategoria, titulo, imagen, imagen_d, detalle, validez,
     * sede, contactos).
     */
    static JsonObject agreements(Store store) {
        JsonArray headers = store.list("agreementsHeader");
        if (headers.size() == 0) return env(Store.UNKNOWN, "No hay convenios", null);
        JsonArray companies = byCompany(store, "agreementCategories", cat -> {
            JsonObject c = new JsonObject();
            c.addProperty("idcatconvenio", i(cat, "id"));
            c.addProperty("idparent", 0);
            text(c, "titulo", cat, "titulo");
            text(c, "color", cat, "color");
            c.addProperty("idempresa", i(cat, "idempresa"));
            JsonArray list = new JsonArray();
            for (JsonObject a : where(store, "agreements", "idcategoria", i(cat, "id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("idconvenio", i(a, "id"));
                o.addProperty("idcatconvenio", i(cat, "id"));
                for (String f : new String[]{"titulo", "imagen", "imagen_d", "validez", "sede"}) text(o, f, a, f);
                text(o, "detalle_convenio", a, "detalle");
                o.add("contacto", a.has("contactos") ? a.get("contactos").deepCopy() : new JsonArray());
                list.add(o);
            }
            c.add("convenios", list);
            return c;
        });
        JsonObject data = new JsonObject();
        data.add("header", headers.get(0).deepCopy());
        data.add("agreement", companies);
        return env(Store.OK, "", data);
    }

    /**
     * MObjectResponse of DataGrowing: the first "growingLanding" record (logo, description,
     * background) with the published cards of "growingCards" (state 1, or no state) by "orden".
     */
    static JsonObject growing(Store store) {
        JsonArray landing = store.list("growingLanding");
        if (landing.size() == 0) return env(Store.UNKNOWN, "Sin contenido", null);
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : store.list("growingCards")) {
            JsonObject c = e.getAsJsonObject();
            if (Store.matches(c, "state", 1)) cards.add(c);
        }
        cards.sort(Comparator.comparing(c -> i(c, "orden") == null ? 0 : i(c, "orden")));
        JsonObject data = landing.get(0).getAsJsonObject().deepCopy();
        JsonArray list = new JsonArray();
        for (JsonObject c : cards) {
            JsonObject o = c.deepCopy();
            o.remove("orden");
            o.remove("state");
            list.add(o);
        }
        data.add("data", list);
        return env(Store.OK, "", data);
    }

    /**
     * MResponse with data = [BenefitCategory]: the categories of "otherBenefitCategories" (id,
     * descuentoPrincipal, imgpreview, color), each with its benefits of "otherBenefits" (the
     * Benefit fields, idcategoria).
     */
    static JsonObject otherBenefits(Store store) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("otherBenefitCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject b : where(store, "otherBenefits", "idcategoria", i(c, "id"))) {
                JsonObject o = b.deepCopy();
                o.remove("idcategoria");
                list.add(o);
            }
            c.add("descuentos", list);
            data.add(c);
        }
        return env(Store.OK, "", data);
    }
}
