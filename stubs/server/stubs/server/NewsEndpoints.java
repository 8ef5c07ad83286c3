// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the admin news service (v3/modules/mnews MNewAdminRepository through
// SNewsEndPoints, at DomainUrl.URL_DOMAIN_NEW + "admservices/public/api/..." or the repository's
// default "adm_services/public/api/..."). Requests are JSON bodies.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Store.env;
import static stubs.server.Store.matches;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class NewsEndpoints {

    private NewsEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route("public/api/get_catnoticias", req -> categories(store, req));
        server.route("public/api/get_noticias", req -> list(store, req));
        server.route("public/api/detalle_noticias", req -> detail(store, req));
        server.route("public/api/like_noticia", req -> like(store, req));
        server.route("public/api/view_noticia", req -> view(store, req));
    }

    /** {idempresa} -> data = [MNewCategory] of that company (or for all), state 1 only. */
    static JsonObject categories(Store store, Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("newsCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (matches(c, "idempresa", req.integer("idempresa")) && matches(c, "state", 1)) {
                data.add(pick(c, "idcatnoticia", "idempresa", "titulo", "state"));
            }
        }
        return env(Store.OK, "", data);
    }

    /**
     * {idafiliado (the dni), idcatnoticia (-1 = all), idempresa, idplan} -> data = [SNewEntity],
     * newest first: news of that company (or for all), category and plans (a "planes" list, if
     * any), with likes counted and like_afiliado 1 when this affiliate liked it.
     */
    static JsonObject list(Store store, Req req) {
        Integer category = req.integer("idcatnoticia");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!matches(n, "idempresa", req.integer("idempresa"))) continue;
            if (category != null && category != -1 && !matches(n, "idcatnoticia", category)) continue;
            if (!Store.allows(n, "planes", req.integer("idplan"))) continue;
            found.add(n);
        }
        found.sort((a, b) -> s(b, "fecha", "").compareTo(s(a, "fecha", "")));
        JsonArray data = new JsonArray();
        for (JsonObject n : found) data.add(entity(store, n, req.str("idafiliado")));
        return env(Store.OK, data.size() == 0 ? "No hay noticias" : "", data);
    }

    /** {idafiliado, idnoticia, idempresa} -> data = SNewEntity, or 100 when there is no such news. */
    static JsonObject detail(Store store, Req req) {
        JsonObject n = store.find("news", "idnoticia", req.str("idnoticia"));
        if (n == null || !matches(n, "idempresa", req.integer("idempresa"))) {
            return env(Store.UNKNOWN, "La noticia no existe", null);
        }
        return env(Store.OK, "", entity(store, n, req.str("idafiliado")));
    }

    /** {idafiliado, idnoticia}: toggles this affiliate's like; data = {idnoticia, likes, like_afiliado}. */
    static JsonObject like(Store store, Req req) {
        JsonObject n = store.find("news", "idnoticia", req.str("idnoticia"));
        String who = req.str("idafiliado");
        if (n == null) return env(Store.UNKNOWN, "La noticia no existe", null);
        if (store.user(who) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonArray likes = store.list("newsLikes");
        int mine = indexOf(likes, s(n, "idnoticia"), who);
        if (mine >= 0) {
            likes.remove(mine);
        } else {
            JsonObject l = new JsonObject();
            l.addProperty("idnoticia", s(n, "idnoticia"));
            l.addProperty("idafiliado", who);
            l.addProperty("fecha", Store.now());
            likes.add(l);
        }
        JsonObject e = entity(store, n, who);
        return env(Store.OK, mine >= 0 ? "Ya no te gusta esta noticia" : "Te gusta esta noticia",
                pick(e, "idnoticia", "likes", "like_afiliado"));
    }

    /** {idafiliado, idnoticia}: records the view; data = {idnoticia, vistas}. */
    static JsonObject view(Store store, Req req) {
        JsonObject n = store.find("news", "idnoticia", req.str("idnoticia"));
        if (n == null) return env(Store.UNKNOWN, "La noticia no existe", null);
        JsonObject v = new JsonObject();
        v.addProperty("idnoticia", s(n, "idnoticia"));
        v.addProperty("idafiliado", req.str("idafiliado"));
        v.addProperty("fecha", Store.now());
        store.list("newsViews").add(v);
        int views = 0;
        for (JsonElement e : store.list("newsViews")) {
            if (s(n, "idnoticia").equals(s(e.getAsJsonObject(), "idnoticia"))) views++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("idnoticia", Store.i(n, "idnoticia"));
        data.addProperty("vistas", views);
        return env(Store.OK, "Vista registrada", data);
    }

    /** A news record as SNewEntity for this affiliate. */
    static JsonObject entity(Store store, JsonObject n, String idafiliado) {
        JsonObject out = new JsonObject();
        out.addProperty("id", Store.i(n, "idnoticia"));
        out.addProperty("idnoticia", Store.i(n, "idnoticia"));
        for (String k : new String[]{"noticia", "subtitulo", "contenido", "imagen"}) Store.text(out, k, n, k);
        out.addProperty("url", s(n, "url"));
        out.addProperty("idempresa", Store.i(n, "idempresa"));
        int likes = 0;
        JsonArray all = store.list("newsLikes");
        for (JsonElement e : all) if (s(n, "idnoticia").equals(s(e.getAsJsonObject(), "idnoticia"))) likes++;
        Integer base = Store.i(n, "likes");
        out.addProperty("likes", likes + (base == null ? 0 : base));
        out.addProperty("like_afiliado", indexOf(all, s(n, "idnoticia"), idafiliado) >= 0 ? 1 : 0);
        out.addProperty("fecha", s(n, "fecha", ""));
        return out;
    }

    private static int indexOf(JsonArray likes, String idnoticia, String idafiliado) {
        for (int k = 0; k < likes.size(); k++) {
            JsonObject l = likes.get(k).getAsJsonObject();
            if (idnoticia.equals(s(l, "idnoticia")) && idafiliado != null && idafiliado.equals(s(l, "idafiliado"))) return k;
        }
        return -1;
    }
}
