/*
 * Loads the safeguards routes namespace at class initialization and publishes its vars. The static
 * initializer first fills the constant fields through __init0, then runs load while
 * namespace-and-loader thread bindings are pushed, and always pops them afterwards. load switches
 * into the namespace and gives it its doc metadata. It then defines a numeric page-limit constant,
 * registers a spec for date strings, and binds four route-building functions to their vars. Every
 * var lookup, symbol, keyword and metadata map that load uses is built in advance by __init0, so
 * load only reads the fields.
 */
package ixravan.features.api.routes;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The static fields are written once by __init0 before load runs. The numeric suffixes are gaps in
 * a shared numbering, not an index into any array.
 */
public class safeguards__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__12;
    public static Object const__13;
    public static Var const__14;
    public static Keyword const__15;
    public static Object const__16;
    public static Var const__17;
    public static AFn const__18;
    public static Var const__19;
    public static Var const__20;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;

    static {
        // This must come first, because load dereferences every const field and would fail with a
        // NullPointerException on any field still null.
        __init0();

        // Pushes thread bindings for the current namespace and class loader, using this class's
        // own loader, so that code run by load resolves against this namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.api.routes.safeguards__init").getClassLoader());

        // The finally block pops the bindings pushed above even when load throws, so the caller's
        // thread bindings stay balanced.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * The order matters: in-ns must create and enter the namespace before Namespace.find is called
     * on it, because find would otherwise return null and the cast and resetMeta would fail.
     */
    public static void load() {
        // Any failure in these steps reaches the caller unchanged, through rethrow, rather than
        // wrapped in another exception.
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
            ((IFn) new safeguards$loading__6814__auto____125634()).invoke();

            // Runs a function inside a ref transaction for every namespace except clojure.core,
            // comparing by symbol equality with const__4.
            if (!((Symbol) const__1).equals(const__4)) {
                LockingTransaction.runInTransaction((Callable) new safeguards$fn__125636());
            }

            // Metadata is set before the root is bound, so the var carries its const flag and
            // source position from the moment it holds the value 100.
            Var outcomesPageLimitVar = safeguards__init.const__5;
            outcomesPageLimitVar.setMeta((IPersistentMap) const__12);
            // const__13 is a boxed Long, so readers of this var receive a Long and not an Integer.
            outcomesPageLimitVar.bindRoot(const__13);

            ((IFn) const__14.getRawRoot()).invoke(
                const__15,
                const__16,
                ((IFn) const__17.getRawRoot()).invoke(
                    const__18,
                    Tuple.create(
                        const__19.getRawRoot(),
                        new safeguards$fn__125640(),
                        new safeguards$fn__125642()
                    ),
                    null
                )
            );

            // The route vars below follow the same pattern: set the doc and arglist metadata, then
            // bind the root to a fresh function instance.
            Var prSafeguardsRoutesVar = safeguards__init.const__20;
            prSafeguardsRoutesVar.setMeta((IPersistentMap) const__24);
            prSafeguardsRoutesVar.bindRoot(new safeguards$pr_safeguards_routes());

            Var safeguardsRoutesVar = safeguards__init.const__25;
            safeguardsRoutesVar.setMeta((IPersistentMap) const__28);
            safeguardsRoutesVar.bindRoot(new safeguards$safeguards_routes());

            Var mcpSafeguardsRoutesVar = safeguards__init.const__29;
            mcpSafeguardsRoutesVar.setMeta((IPersistentMap) const__32);
            mcpSafeguardsRoutesVar.bindRoot(new safeguards$mcp_safeguards_routes());

            // According to its arglist metadata, sub-routes takes only the system. PR and combined
            // routes also take a project-id, and the MCP routes take the system alone.
            Var subRoutesVar = safeguards__init.const__33;
            subRoutesVar.setMeta((IPersistentMap) const__36);
            subRoutesVar.bindRoot(new safeguards$sub_routes());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds every constant that load reads. It has no side effects on the namespace itself, apart
     * from interning vars through RT.var.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The same doc map is attached here to the namespace symbol and built again as const__3 at
        // 112. The symbol's copy travels with in-ns, while const__3 replaces the namespace's own
        // metadata through resetMeta.
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "ixravan.features.api.routes.safeguards")).withMeta(
            (IPersistentMap) RT.map(
                RT.keyword((String) null, "doc"),
                "REST API routes for Code Health safeguards.\n   Provides endpoints for Code Health quality gate insights and outcomes\n   from various sources (PR analyses, MCP, IDE integrations).\n   \n   Route structure:\n   - PR (project-scoped): /code-health/projects/:id/safeguards/pr/{insights|outcomes}\n   - MCP (user-scoped):   /code-health/safeguards/mcp/{insights|outcomes}"
            )
        );
        const__3 = (AFn) RT.map(
            RT.keyword((String) null, "doc"),
            "REST API routes for Code Health safeguards.\n   Provides endpoints for Code Health quality gate insights and outcomes\n   from various sources (PR analyses, MCP, IDE integrations).\n   \n   Route structure:\n   - PR (project-scoped): /code-health/projects/:id/safeguards/pr/{insights|outcomes}\n   - MCP (user-scoped):   /code-health/safeguards/mcp/{insights|outcomes}"
        );
        // The unqualified clojure.core symbol that the check before the transaction compares
        // against.
        const__4 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__5 = (Var) RT.var("ixravan.features.api.routes.safeguards", "outcomes-page-limit");
        // The const flag marks outcomes-page-limit as a constant. The line, column and file
        // entries record where the definition sits in its source file.
        const__12 = (AFn) RT.map(
            RT.keyword((String) null, "const"),
            Boolean.TRUE,
            RT.keyword((String) null, "line"),
            22,
            RT.keyword((String) null, "column"),
            1,
            RT.keyword((String) null, "file"),
            "ixravan/features/api/routes/safeguards.clj"
        );
        const__13 = 100L;
        const__14 = (Var) RT.var("clojure.spec.alpha", "def-impl");
        // The spec key is a namespace-qualified keyword whose name keeps its underscore exactly as
        // written.
        const__15 = (Keyword) RT.keyword("ixravan.features.api.routes.safeguards", "date_type");
        // The quoted form of the date spec, passed to def-impl as its description. It reads: a
        // string that is not empty and that re-matches the YYYY-MM-DD pattern from the common spec
        // namespace. Each nested list carries its line and column metadata.
        const__16 = (Object) ((IObj) PersistentList.create(
            Arrays.asList(
                Symbol.intern("clojure.spec.alpha", "and"),
                Symbol.intern("clojure.core", "string?"),
                PersistentList.create(
                    Arrays.asList(
                        Symbol.intern((String) null, "fn*"),
                        Tuple.create(Symbol.intern((String) null, "p1__125638#")),
                        ((IObj) PersistentList.create(
                            Arrays.asList(
                                Symbol.intern("clojure.core", "not"),
                                ((IObj) PersistentList.create(
                                    Arrays.asList(Symbol.intern("clojure.core", "empty?"), Symbol.intern((String) null, "p1__125638#"))
                                )).withMeta(
                                    (IPersistentMap) RT.map(
                                        RT.keyword((String) null, "line"),
                                        23,
                                        RT.keyword((String) null, "column"),
                                        41
                                    )
                                )
                            )
                        )).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 36))
                    )
                ),
                PersistentList.create(
                    Arrays.asList(
                        Symbol.intern((String) null, "fn*"),
                        Tuple.create(Symbol.intern((String) null, "p1__125639#")),
                        ((IObj) PersistentList.create(
                            Arrays.asList(
                                Symbol.intern("clojure.core", "re-matches"),
                                Symbol.intern("ixravan.features.api.spec.common", "YYYY-MM-DD"),
                                Symbol.intern((String) null, "p1__125639#")
                            )
                        )).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 54))
                    )
                )
            )
        )).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 20));
        const__17 = (Var) RT.var("clojure.spec.alpha", "and-spec-impl");
        // The same three predicates in their readable form, using % as the parameter.
        // and-spec-impl pairs this tuple position by position with the predicate tuple built in
        // load. For example, a number fails the string? check first, so the later pattern test is
        // never reached.
        const__18 = (AFn) Tuple.create(
            Symbol.intern("clojure.core", "string?"),
            PersistentList.create(
                Arrays.asList(
                    Symbol.intern("clojure.core", "fn"),
                    Tuple.create(Symbol.intern((String) null, "%")),
                    ((IObj) PersistentList.create(
                        Arrays.asList(
                            Symbol.intern("clojure.core", "not"),
                            ((IObj) PersistentList.create(
                                Arrays.asList(Symbol.intern("clojure.core", "empty?"), Symbol.intern((String) null, "%"))
                            )).withMeta(
                                (IPersistentMap) RT.map(RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 41)
                            )
                        )
                    )).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 36))
                )
            ),
            PersistentList.create(
                Arrays.asList(
                    Symbol.intern("clojure.core", "fn"),
                    Tuple.create(Symbol.intern((String) null, "%")),
                    ((IObj) PersistentList.create(
                        Arrays.asList(
                            Symbol.intern("clojure.core", "re-matches"),
                            Symbol.intern("ixravan.features.api.spec.common", "YYYY-MM-DD"),
                            Symbol.intern((String) null, "%")
                        )
                    )).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), 23, RT.keyword((String) null, "column"), 54))
                )
            )
        );
        // The root of this var serves as the first predicate. It is read when load runs, so a
        // rebinding of string? made after that point does not change the registered spec.
        const__19 = (Var) RT.var("clojure.core", "string?");
        // Each route var below is paired with a metadata map. The map holds its arglist, its doc
        // text and its source position, with line values 25, 51, 58 and 100 for the four
        // functions.
        const__20 = (Var) RT.var("ixravan.features.api.routes.safeguards", "pr-safeguards-routes");
        const__24 = (AFn) RT.map(
            RT.keyword((String) null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "system"), Symbol.intern((String) null, "project-id")))),
            RT.keyword((String) null, "doc"),
            "Routes for PR-based Code Health safeguard endpoints.\n   Provides insights and outcomes from PR/delta analyses.",
            RT.keyword((String) null, "line"),
            25,
            RT.keyword((String) null, "column"),
            1,
            RT.keyword((String) null, "file"),
            "ixravan/features/api/routes/safeguards.clj"
        );
        const__25 = (Var) RT.var("ixravan.features.api.routes.safeguards", "safeguards-routes");
        const__28 = (AFn) RT.map(
            RT.keyword((String) null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "system"), Symbol.intern((String) null, "project-id")))),
            RT.keyword((String) null, "doc"),
            "Routes for all Code Health safeguard sources.\n   PR safeguards are project-scoped, MCP safeguards are user-scoped.",
            RT.keyword((String) null, "line"),
            51,
            RT.keyword((String) null, "column"),
            1,
            RT.keyword((String) null, "file"),
            "ixravan/features/api/routes/safeguards.clj"
        );
        const__29 = (Var) RT.var("ixravan.features.api.routes.safeguards", "mcp-safeguards-routes");
        const__32 = (AFn) RT.map(
            RT.keyword((String) null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "system")))),
            RT.keyword((String) null, "doc"),
            "Routes for MCP-based Code Health safeguard endpoints.\n   User-scoped: returns insights and outcomes for the authenticated user.",
            RT.keyword((String) null, "line"),
            58,
            RT.keyword((String) null, "column"),
            1,
            RT.keyword((String) null, "file"),
            "ixravan/features/api/routes/safeguards.clj"
        );
        const__33 = (Var) RT.var("ixravan.features.api.routes.safeguards", "sub-routes");
        const__36 = (AFn) RT.map(
            RT.keyword((String) null, "arglists"),
            PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String) null, "system")))),
            RT.keyword((String) null, "doc"),
            "Top-level routes for Code Health safeguards API.\n   Feature flag controlled.\n   PR safeguards are project-scoped under /projects/:project-id/safeguards/pr/...\n   MCP safeguards are user-scoped under /safeguards/mcp/...",
            RT.keyword((String) null, "line"),
            100,
            RT.keyword((String) null, "column"),
            1,
            RT.keyword((String) null, "file"),
            "ixravan/features/api/routes/safeguards.clj"
        );
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so a checked exception leaves
        // this method without being declared. The RuntimeException return type lets callers write
        // throw rethrow(...) as a statement that the compiler treats as always throwing.
        throw (T) thrown;
    }
}
