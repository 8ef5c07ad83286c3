// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: recognitions, Eureka and Raymi (tomas/mcommons SPSAEndPoints through
// RecognitionRepository and EurekaRepository, POST clientes/spsa/services/public/..., JSON bodies;
// spsa/module/raymi EndPoints, GET .../json/raymi.json). Records: collaborators,
// recognitionStores, recognitionAreas, recognitionCategories (grupo pilares / saludos /
// personalizado), pillars, badWords, recognitions, eureka (seccion bases / tips / proyectos),
// eurekaCategories, eurekaProjects, raymi, and what the app posts: recognitionLikes,
// recognitionComments, eurekaVotes, eurekaIdeas, uploads.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static stubs.server.Store.env;
import static stubs.server.Store.i;
import static stubs.server.Store.pick;
import static stubs.server.Store.s;

final class RecognitionEndpoints {

    static final String P = "clientes/spsa/services/public/";
    /** Recognitions per page of the feed, and people, stores or areas per page of the search. */
    static final int FEED_PAGE = 5, SEARCH_PAGE = 10;
    /** tiendas_areas tipo (recognition TypeSearchEnum) and recognition tipo (RecognitionTypeEnum). */
    static final int COLLABORATORS = 0, STORES = 1, AREAS = 2, ALL = 3;
    static final int PERSONAL = 0, GROUP = 1, AREA = 2, STORE = 3;

    private RecognitionEndpoints() {
    }

    static void register(StubServer server, Store store) {
        server.route(P + "get_lisuras", req -> env(Store.OK, "", copies(store, "badWords", "lisuras")));
        server.route(P + "get_pilares", req -> env(Store.OK, "", copies(store, "pillars", "pilar", "color", "icono", "detalle")));
        server.route(P + "obtener_reconocimientos", req -> feed(store, req));
        server.route(P + "ins_likes", req -> like(store, req));
        server.route(P + "ins_comentario", req -> comment(store, req));
        server.route(P + "del_comentario", req -> deleteComment(store, req));
        server.route(P + "mis_reconocimientos", req -> myAwards(store, req));
        server.route(P + "tiendas_areas", req -> search(store, req));
        server.route(P + "obtener_categorias", req -> categories(store));
        server.route(P + "ins_reconocimiento", req -> recognize(store, req));
        server.route(P + "archivo", req -> upload(store, req));
        server.route(P + "get_tipsbases", req -> eureka(store));
        server.route(P + "get_categorias", req -> env(Store.OK, "", copies(store, "eurekaCategories", "idcategoria", "nombre", "color", "state")));
        server.route(P + "get_votados", req -> projects(store, req));
        server.route(P + "ins_votacion", req -> vote(store, req));
        server.route(P + "get_tiendas", req -> eurekaStores(store));
        server.route(P + "ins_encuesta", req -> registerIdea(store, req));
        server.route("json/raymi.json", req -> env(Store.OK, "", copies(store, "raymi", "color", "tipo", "titulo", "contenido", "imagen")));
    }

    private static JsonArray copies(Store store, String list, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(list)) out.add(pick(e.getAsJsonObject(), keys));
        return out;
    }

    private static List<JsonObject> all(Store store, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(list)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray out = new JsonArray();
        for (int k = Math.max(page - 1, 0) * size; k < Math.min(items.size(), page * size); k++) out.add(items.get(k));
        return out;
    }

    /** A collaborator, else a user, by DNI (collaborators: SPSAAffiliateData fields). */
    private static JsonObject person(Store store, String dni) {
        JsonObject c = store.find("collaborators", "dni", dni);
        if (c != null) return c;
        JsonObject u = store.user(dni);
        if (u == null) return null;
        JsonObject p = new JsonObject();
        p.addProperty("nombres", s(u, "nombres"));
        p.addProperty("apellidos", s(u, "ape_paterno", "") + " " + s(u, "ape_materno", ""));
        p.addProperty("dni", dni);
        return p;
    }

    private static List<String> ids(String commaSeparated) {
        List<String> out = new ArrayList<>();
        for (String id : String.valueOf(commaSeparated).split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** The store (by idformato, the key the app sends) or area (by idarea) of a recognition. */
    private static JsonObject place(Store store, JsonObject r) {
        String to = ids(s(r, "to_")).isEmpty() ? null : ids(s(r, "to_")).get(0);
        return Integer.valueOf(STORE).equals(i(r, "tipo")) ? store.find("recognitionStores", "idformato", to)
                : store.find("recognitionAreas", "idarea", to);
    }

    /** {idafiliado, pagina} -> data = [SPSARecognition], newest first, FEED_PAGE a page. */
    static JsonObject feed(Store store, Req req) {
        String me = req.str("idafiliado");
        List<JsonObject> items = all(store, "recognitions");
        items.sort((a, b) -> s(b, "fecha", "").compareTo(s(a, "fecha", "")));
        JsonArray data = new JsonArray();
        Integer pageNumber = req.integer("pagina");
        for (JsonElement e : page(items, pageNumber == null ? 1 : pageNumber, FEED_PAGE)) data.add(shown(store, e.getAsJsonObject(), me));
        return env(Store.OK, data.size() == 0 ? "No hay más reconocimientos" : "", data);
    }

    private static JsonObject shown(Store store, JsonObject r, String me) {
        JsonObject o = pick(r, "idreconocimiento", "tipo", "idcategoria", "from_", "to_", "comentario", "archivo");
        JsonObject category = store.find("recognitionCategories", "idcategoria", s(r, "idcategoria"));
        o.addProperty("categoria", s(category, "categoria", ""));
        o.addProperty("puntaje", i(category, "puntaje"));
        int likes = 0, mine = 0;
        for (JsonObject l : all(store, "recognitionLikes")) {
            if (!s(l, "idreconocimiento", "").equals(s(r, "idreconocimiento"))) continue;
            likes++;
            if (s(l, "idafiliado", "").equals(me)) mine = 1;
        }
        o.addProperty("likes", likes);
        o.addProperty("like_afiliado", mine);
        JsonObject from = person(store, s(r, "from_"));
        o.addProperty("nombre_from_", s(from, "nombres", ""));
        o.addProperty("apellidos_from_", s(from, "apellidos", ""));
        JsonArray comments = new JsonArray();
        for (JsonObject c : all(store, "recognitionComments")) {
            if (s(c, "idreconocimiento", "").equals(s(r, "idreconocimiento"))) comments.add(c.deepCopy());
        }
        o.add("comentarios", comments);
        JsonArray datos = new JsonArray();
        int tipo = i(r, "tipo") == null ? -1 : i(r, "tipo");
        if (tipo == PERSONAL || tipo == GROUP) {
            for (String dni : ids(s(r, "to_"))) {
                JsonObject c = person(store, dni);
                if (c != null) datos.add(pick(c, "idafiliadoinfo", "nombres", "apellidos", "dni", "idtienda", "idpuesto", "sexo", "puesto"));
            }
        } else {
            JsonObject p = place(store, r);
            if (p != null) {
                JsonObject d = new JsonObject();
                d.addProperty("puesto", tipo == STORE ? s(p, "puesto") : s(p, "area"));
                d.addProperty("img", s(p, "img"));
                datos.add(d);
            }
        }
        o.add("datos", datos);
        return o;
    }

    /** {idafiliado, idreconocimiento}: likes it, or takes the like back when given before. */
    static JsonObject like(Store store, Req req) {
        String me = req.str("idafiliado"), id = req.str("idreconocimiento");
        if (store.find("recognitions", "idreconocimiento", id) == null) return env(Store.UNKNOWN, "El reconocimiento no existe", new JsonArray());
        JsonArray likes = store.list("recognitionLikes");
        for (int k = 0; k < likes.size(); k++) {
            JsonObject l = likes.get(k).getAsJsonObject();
            if (id.equals(s(l, "idreconocimiento")) && String.valueOf(me).equals(s(l, "idafiliado"))) {
                likes.remove(k);
                return env(Store.OK, "Ya no te gusta", new JsonArray());
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("idreconocimiento", id);
        l.addProperty("idafiliado", me);
        likes.add(l);
        return env(Store.OK, "Te gusta", new JsonArray());
    }

    /** {idafiliado, nombres, apellidos, idreconocimiento, comentario} -> data = the SPSAComment kept. */
    static JsonObject comment(Store store, Req req) {
        String text = req.str("comentario", "").trim();
        if (store.find("recognitions", "idreconocimiento", req.str("idreconocimiento")) == null) {
            return env(Store.UNKNOWN, "El reconocimiento no existe", null);
        }
        if (text.isEmpty()) return env(Store.UNKNOWN, "Escriba un comentario", null);
        JsonObject c = new JsonObject();
        c.addProperty("idcomentario", store.nextId("recognitionComments", "idcomentario"));
        c.addProperty("idreconocimiento", req.integer("idreconocimiento"));
        c.addProperty("comentario", req.str("comentario"));
        c.addProperty("nombres", req.str("nombres"));
        c.addProperty("apellidos", req.str("apellidos"));
        c.addProperty("idafiliado", req.str("idafiliado"));
        c.addProperty("state", 1);
        c.addProperty("sexo", i(person(store, req.str("idafiliado")), "sexo"));
        c.addProperty("created_at", Store.now());
        store.list("recognitionComments").add(c);
        return env(Store.OK, "Comentario registrado", c.deepCopy());
    }

    /** {idcomentario}: removes the comment. */
    static JsonObject deleteComment(Store store, Req req) {
        JsonArray comments = store.list("recognitionComments");
        for (int k = 0; k < comments.size(); k++) {
            if (String.valueOf(req.str("idcomentario")).equals(s(comments.get(k).getAsJsonObject(), "idcomentario"))) {
                comments.remove(k);
                return env(Store.OK, "Comentario eliminado", new JsonArray());
            }
        }
        return env(Store.UNKNOWN, "El comentario no existe", new JsonArray());
    }

    /**
     * {idafiliado} -> data = {datos_afiliado, reconocimientos: [SPSARecognizer]}: the recognitions
     * naming this DNI, and those of its store (recognitionStores.idpuesto = its idtienda) or area
     * (recognitionAreas.idarea = its idpuesto).
     */
    static JsonObject myAwards(Store store, Req req) {
        String me = req.str("idafiliado");
        JsonObject self = person(store, me);
        if (self == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, null);
        JsonArray received = new JsonArray();
        for (JsonObject r : all(store, "recognitions")) {
            int tipo = i(r, "tipo") == null ? -1 : i(r, "tipo");
            JsonObject p = tipo == STORE || tipo == AREA ? place(store, r) : null;
            boolean mine = tipo == PERSONAL || tipo == GROUP ? ids(s(r, "to_")).contains(me)
                    : p != null && (tipo == STORE ? s(p, "idpuesto", "").equals(s(self, "idtienda"))
                    : s(p, "idarea", "").equals(s(self, "idpuesto")));
            if (!mine) continue;
            JsonObject from = person(store, s(r, "from_"));
            JsonObject category = store.find("recognitionCategories", "idcategoria", s(r, "idcategoria"));
            JsonObject o = new JsonObject();
            o.addProperty("nombres_reconocedor", s(from, "nombres", "") + " " + s(from, "apellidos", ""));
            o.addProperty("area_afiliado", tipo == AREA ? s(p, "area") : s(from, "puesto", ""));
            o.addProperty("tienda_afiliado", tipo == STORE ? s(p, "puesto") : "");
            o.addProperty("img_area", tipo == AREA ? s(p, "img") : "");
            o.addProperty("img_tienda", tipo == STORE ? s(p, "img") : "");
            o.addProperty("sexo_afiliado", i(from, "sexo"));
            o.addProperty("tipo", tipo);
            o.addProperty("categoria", s(category, "categoria", ""));
            o.addProperty("puntaje", i(category, "puntaje"));
            o.addProperty("fecha", s(r, "fecha"));
            received.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("datos_afiliado", pick(self, "idafiliadoinfo", "nombres", "apellidos", "email", "telefono", "dni",
                "idtienda", "idpuesto", "sexo", "state", "puesto"));
        data.add("reconocimientos", received);
        return env(Store.OK, "", data);
    }

    private static boolean hit(JsonObject o, String query, String... keys) {
        if (query == null || query.trim().isEmpty()) return true;
        for (String k : keys) if (s(o, k, "").toLowerCase().contains(query.trim().toLowerCase())) return true;
        return false;
    }

    private static JsonArray found(Store store, String list, String query, int page, String... keys) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : all(store, list)) if (hit(o, query, keys)) items.add(o);
        return page(items, page, SEARCH_PAGE);
    }

    /** {query, tipo, pagina} -> data = SPSASearchSAC with the tipo's list (every list for ALL). */
    static JsonObject search(Store store, Req req) {
        int tipo = req.integer("tipo") == null ? ALL : req.integer("tipo");
        int pageNumber = req.integer("pagina") == null ? 1 : req.integer("pagina");
        String query = req.str("query");
        JsonObject data = new JsonObject();
        data.add("colaborador", tipo == ALL || tipo == COLLABORATORS
                ? found(store, "collaborators", query, pageNumber, "nombres", "apellidos", "dni") : new JsonArray());
        data.add("tiendas", tipo == ALL || tipo == STORES
                ? found(store, "recognitionStores", query, pageNumber, "puesto", "formato") : new JsonArray());
        data.add("direcciones", tipo == ALL || tipo == AREAS
                ? found(store, "recognitionAreas", query, pageNumber, "area", "tienda") : new JsonArray());
        return env(Store.OK, "", data);
    }

    /** No fields -> data = SPSACategories: the categories of each grupo. */
    static JsonObject categories(Store store) {
        JsonObject data = new JsonObject();
        for (String group : new String[]{"pilares", "saludos", "personalizado"}) data.add(group, new JsonArray());
        for (JsonObject c : all(store, "recognitionCategories")) {
            JsonElement group = data.get(s(c, "grupo", ""));
            if (group != null) group.getAsJsonArray().add(pick(c, "idcategoria", "idparent", "categoria", "puntaje", "state"));
        }
        return env(Store.OK, "", data);
    }

    /**
     * {tipo, idcategoria, to_ (DNIs, or a store's idformato, or an area's idarea), comentario,
     * nombre_archivo, archivo (a data URI or ""), from_}: kept as a "recognitions" record; the
     * picture is kept in "uploads" and named by its URL.
     */
    static JsonObject recognize(Store store, Req req) {
        if (store.user(req.str("from_")) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, new JsonArray());
        if (ids(req.str("to_")).isEmpty()) return env(Store.UNKNOWN, "Indique a quién reconoce", new JsonArray());
        if (store.find("recognitionCategories", "idcategoria", req.str("idcategoria")) == null) {
            return env(Store.UNKNOWN, "La categoría no existe", new JsonArray());
        }
        JsonObject r = new JsonObject();
        r.addProperty("idreconocimiento", store.nextId("recognitions", "idreconocimiento"));
        r.addProperty("tipo", req.integer("tipo"));
        r.addProperty("idcategoria", req.integer("idcategoria"));
        r.addProperty("from_", req.str("from_"));
        r.addProperty("to_", req.str("to_"));
        r.addProperty("comentario", req.str("comentario"));
        String file = req.str("archivo", "");
        r.addProperty("archivo", file.startsWith("data:") ? saveUpload(store, req.str("nombre_archivo"), file) : "");
        r.addProperty("fecha", Store.now());
        store.list("recognitions").add(r);
        return env(Store.OK, "¡Gracias por reconocer a tus compañeros!", new JsonArray());
    }

    /** Keeps a data URI's bytes; the URL serves them back through "archivo". */
    private static String saveUpload(Store store, String name, String dataUri) {
        int id = store.nextId("uploads", "id");
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("nombre", name);
        u.addProperty("base64", dataUri.substring(dataUri.indexOf(',') + 1).replaceAll("\\s", ""));
        store.list("uploads").add(u);
        return "https://app.company.example/" + P + "archivo?id=" + id;
    }

    static Object upload(Store store, Req req) {
        JsonObject u = store.find("uploads", "id", req.str("id"));
        return u == null ? env(Store.UNKNOWN, "El archivo no existe", null) : Base64.getDecoder().decode(s(u, "base64"));
    }

    /** No fields -> data = SPSEureka: the bases, tips and proyectos sections. */
    static JsonObject eureka(Store store) {
        JsonObject data = new JsonObject();
        for (String section : new String[]{"bases", "tips", "proyectos"}) {
            JsonObject found = store.find("eureka", "seccion", section);
            if (found == null) return env(Store.UNKNOWN, "Eureka no está disponible", null);
            data.add(section, pick(found, "titulo", "img", "Contenido", "link", "activo"));
        }
        return env(Store.OK, "", data);
    }

    /** {idcategoria, idafiliado} -> data = [SPSEUProject] with their votes and this voter's. */
    static JsonObject projects(Store store, Req req) {
        JsonArray data = new JsonArray();
        JsonObject category = store.find("eurekaCategories", "idcategoria", req.str("idcategoria"));
        for (JsonObject p : all(store, "eurekaProjects")) {
            if (!s(p, "idcategoria", "").equals(req.str("idcategoria"))) continue;
            JsonObject o = pick(p, "ididea", "idcategoria", "state", "nombre_equipo", "nombre_proyecto", "integrantes",
                    "idformato", "idtienda", "email", "imagen", "descripcion");
            int votes = 0, mine = 0;
            for (JsonObject v : all(store, "eurekaVotes")) {
                if (!s(v, "ididea", "").equals(s(p, "ididea"))) continue;
                votes++;
                if (s(v, "idafiliado", "").equals(req.str("idafiliado"))) mine = 1;
            }
            o.addProperty("cantidad", votes);
            o.addProperty("voto_afiliado", mine);
            o.addProperty("nombre_categoria", s(category, "nombre", ""));
            o.addProperty("nombre_tienda", s(store.find("stores", "id", s(p, "idtienda")), "tienda", ""));
            data.add(o);
        }
        return env(Store.OK, data.size() == 0 ? "No hay proyectos en esta categoría" : "", data);
    }

    /** {ididea, idafiliado}: one vote per voter and category. */
    static JsonObject vote(Store store, Req req) {
        JsonObject project = store.find("eurekaProjects", "ididea", req.str("ididea"));
        String voter = req.str("idafiliado");
        if (project == null) return env(Store.UNKNOWN, "El proyecto no existe", new JsonArray());
        if (store.user(voter) == null) return env(Store.UNAUTHORIZED, Store.SESSION_EXPIRED, new JsonArray());
        for (JsonObject v : all(store, "eurekaVotes")) {
            if (voter.equals(s(v, "idafiliado")) && s(v, "idcategoria", "").equals(s(project, "idcategoria"))) {
                return env(Store.UNKNOWN, "Ya votaste en esta categoría", new JsonArray());
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("idvotado", store.nextId("eurekaVotes", "idvotado"));
        v.addProperty("ididea", i(project, "ididea"));
        v.addProperty("idcategoria", i(project, "idcategoria"));
        v.addProperty("idafiliado", voter);
        store.list("eurekaVotes").add(v);
        return env(Store.OK, "Tu voto por " + s(project, "nombre_proyecto") + " fue registrado", new JsonArray());
    }

    /** No fields -> data = SPSEUDataStore: the stores, idformato being their company. */
    static JsonObject eurekaStores(Store store) {
        JsonArray shops = new JsonArray();
        for (JsonObject s : all(store, "stores")) {
            JsonObject o = new JsonObject();
            o.addProperty("formato", s(store.company(s(s, "idempresa")), "nombre", ""));
            o.addProperty("idformato", s(s, "idempresa"));
            o.addProperty("idtienda", s(s, "id"));
            o.addProperty("nombre_tienda", s(s, "tienda"));
            shops.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("tiendas", shops);
        return env(Store.OK, "", data);
    }

    /**
     * {nombre_proyecto, nombre_equipo, integrantes [{nombres, dni}], idformato, idtienda, email,
     * idcategoria, nombre_imagen, imagen (data URI), descripcion}: kept in "eurekaIdeas".
     */
    static JsonObject registerIdea(Store store, Req req) {
        for (String f : Arrays.asList("nombre_proyecto", "nombre_equipo", "idtienda", "email", "descripcion", "imagen")) {
            if (req.str(f, "").trim().isEmpty()) return env(Store.UNKNOWN, "Falta el dato " + f, new JsonArray());
        }
        if (store.find("eurekaCategories", "idcategoria", req.str("idcategoria")) == null) {
            return env(Store.UNKNOWN, "La categoría no existe", new JsonArray());
        }
        JsonElement members = req.json.getAsJsonObject().get("integrantes");
        if (members == null || !members.isJsonArray() || members.getAsJsonArray().size() == 0) {
            return env(Store.UNKNOWN, "Indique los integrantes", new JsonArray());
        }
        JsonObject idea = new JsonObject();
        idea.addProperty("ididea", store.nextId("eurekaIdeas", "ididea"));
        for (String f : Arrays.asList("nombre_proyecto", "nombre_equipo", "idformato", "idtienda", "email", "idcategoria", "descripcion")) {
            idea.addProperty(f, req.str(f));
        }
        idea.add("integrantes", members.deepCopy());
        idea.addProperty("imagen", saveUpload(store, req.str("nombre_imagen"), req.str("imagen")));
        store.list("eurekaIdeas").add(idea);
        return env(Store.OK, "Tu idea " + req.str("nombre_proyecto") + " fue registrada", new JsonArray());
    }
}
