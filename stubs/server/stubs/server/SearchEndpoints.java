// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the search tab's index (tomas/msearch TSearchEndPoint.get_indexed_data).
// It searches the records the health and SPSA screens show, by the words the user typed.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.Locale;

import static stubs.server.Store.allows;
import static stubs.server.Store.env;
import static stubs.server.Store.matches;
import static stubs.server.Store.s;

final class SearchEndpoints {

    /** Reply field (SearchEntity), the list searched, and the fields its text is read from. */
    private static final String[][] SECTIONS = {
            {"proveedores", "providers", "proveedor", "direccion", "tipoproveedor"},
            {"contactos", "contacts", "nombre", "texto"},
            {"preguntas_frecuentes", "faqs", "pregunta", "contenido"},
            {"coberturas", "coverages", "tipo", "proveedor"},
            {"servicios", "services", "nombre"},
            {"beneficios", "specialBenefits", "titulo", "contenido"},
            {"beneficios_laborales", "searchSpsaBenefits", "beneficio"},
            {"beneficios_ley", "lawBenefits", "beneficio"},
            {"convenios_educativos", "searchAgreements", "titulo", "sede"},
            {"compensanciones", "searchCompensations", "titulo", "contenido"},
    };

    private SearchEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("services/public/get_indexed_data", req -> search(store, req));
    }

    /**
     * Form fields: dni, idplan, idempresa, query, so, idowner, token. An unknown dni or a stale
     * token answers 101 (the app logs in again and retries). data = SearchEntity: per section the
     * records holding every word of the query (case and accents aside) in one of their text
     * fields, kept when their idplan / idempresa fields and "planes" / "empresas" lists (if any)
     * allow the plan and company sent.
     */
    static JsonObject search(Store store, Req req) {
        JsonObject user = store.user(req.str("dni"));
        if (user == null || !store.tokenOk(req, user)) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        String[] words = plain(req.str("query", "")).split("\\s+");
        Integer plan = req.integer("idplan"), company = req.integer("idempresa");
        JsonObject data = new JsonObject();
        int found = 0;
        for (String[] section : SECTIONS) {
            JsonArray hits = new JsonArray();
            for (JsonElement e : store.list(section[1])) {
                JsonObject r = e.getAsJsonObject();
                if (!matches(r, "idplan", plan) || !matches(r, "idempresa", company)
                        || !allows(r, "planes", plan) || !allows(r, "empresas", company)) continue;
                StringBuilder text = new StringBuilder();
                for (int f = 2; f < section.length; f++) text.append(' ').append(s(r, section[f], ""));
                String haystack = plain(text.toString());
                boolean all = true;
                for (String w : words) all &= haystack.contains(w);
                if (all) hits.add(r.deepCopy());
            }
            found += hits.size();
            data.add(section[0], hits);
        }
        return env(Store.OK, found == 0 ? "No se encontraron resultados" : "", data);
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
