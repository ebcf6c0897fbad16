/*
 * Loads the Clojure namespace ixravan.public-results.create-public-analysis-results into the
 * runtime when this class is initialized. The static initializer fills every constant field
 * through __init0 and then __init1, pushes thread bindings for the namespace and class loader,
 * runs load, and pops those bindings. load switches into the namespace, replaces its metadata with
 * a doc map, and runs the namespace's loading step. It then defines each Var by attaching a
 * metadata map and binding its root to a function object or, in one case, a data value. Five of
 * these Vars (build-code-health-summary, samples-by-team, samples-by-component,
 * build-code-health-trend and build-code-health-benchmarks) have metadata without the :private
 * flag, and every other Var defined here is marked private.
 */
package ixravan.public_results;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.joda.time.DateTimeZone;

/**
 * Loader for the `ixravan.public-results.create-public-analysis-results` namespace.
 */
public class create_public_analysis_results__init {
	/**
	 * The clojure.core/in-ns Var. load invokes it first so the namespace exists before
	 * Namespace.find is asked for it.
	 */
	public static Var const__0;
	/**
	 * The namespace symbol, carrying a doc string as metadata. It is both the in-ns argument and
	 * the key later passed to Namespace.find.
	 */
	public static AFn const__1;
	/**
	 * A standalone map holding the same doc string. resetMeta replaces the namespace's whole
	 * metadata with it, so any metadata the namespace held before is dropped.
	 */
	public static AFn const__3;
	/**
	 * The clojure.core symbol. load compares the namespace symbol against it to decide whether the
	 * transaction step runs.
	 */
	public static AFn const__4;
	/**
	 * Var for the shared UTC date formatter. Its metadata map is const__12, and its root is built
	 * in load from the two clj-time Vars below.
	 */
	public static Var const__5;
	public static AFn const__12;
	/**
	 * const__13 and const__14 are the clj-time.format with-zone and formatter Vars. load reads
	 * their roots only once, to build the formatter root.
	 */
	public static Var const__13;
	public static Var const__14;
	/**
	 * From here, each Var field pairs by position with the AFn metadata map after it (const__15
	 * with const__19, const__20 with const__23, and so on). The pairing exists only in the setMeta
	 * calls in load, so a new definition needs both fields, an assignment in __init0 or __init1,
	 * and a matching setMeta/bindRoot pair in load.
	 */
	public static Var const__15;
	public static AFn const__19;
	public static Var const__20;
	public static AFn const__23;
	public static Var const__24;
	public static AFn const__27;
	public static Var const__28;
	public static AFn const__31;
	public static Var const__32;
	public static AFn const__35;
	public static Var const__36;
	public static AFn const__39;
	public static Var const__40;
	public static AFn const__43;
	public static Var const__44;
	public static AFn const__47;
	public static Var const__48;
	public static AFn const__51;
	public static Var const__52;
	public static AFn const__55;
	public static Var const__56;
	public static AFn const__59;
	public static Var const__60;
	public static AFn const__63;
	public static Var const__64;
	public static AFn const__67;
	public static Var const__68;
	public static AFn const__71;
	public static Var const__72;
	public static AFn const__75;
	public static Var const__76;
	public static AFn const__79;
	public static Var const__80;
	public static AFn const__83;
	public static Var const__84;
	public static AFn const__87;
	public static Var const__88;
	public static AFn const__91;
	/**
	 * Var for code-health-trend-metrics. Its metadata is const__94 and its root is the data value
	 * in const__95, not a function object.
	 */
	public static Var const__92;
	public static AFn const__94;
	/**
	 * Two-element vector of metric key strings. It is bound as a Var root, so readers see the same
	 * immutable value in the same order: averageCodeHealth first, then hotspotCodeHealth.
	 */
	public static AFn const__95;
	public static Var const__96;
	public static AFn const__99;
	public static Var const__100;
	public static AFn const__103;
	public static Var const__104;
	public static AFn const__107;
	public static Var const__108;
	public static AFn const__111;
	public static Var const__112;
	/**
	 * Metadata for build-code-health-benchmarks, the last definition load binds. Its arglist
	 * records a single zero-parameter arity.
	 */
	public static AFn const__115;
	static {
		// Both init methods must finish before load, because load reads every const field. A field
		// still null at that point would make load throw NullPointerException.
		__init0();
		__init1();
		// Pushes thread bindings for the current namespace and for this class's class loader. This
		// lets in-ns inside load set a thread-local namespace binding instead of failing on an
		// unbound one.
		clojure.lang.Compiler.pushNSandLoader(
			RT
				.classForName("ixravan.public_results.create_public_analysis_results__init")
				.getClassLoader()
		);
		// load runs while those bindings are in force, so every definition it makes is created in
		// this namespace.
		try {
			load();
		} finally {
			// Popping in finally restores the caller's namespace and loader bindings even when
			// load throws, so a failed load does not leave the thread switched into this
			// namespace.
			Var.popThreadBindings();
		}
	}

	/**
	 * Runs the namespace body in order: enter the namespace, set its metadata, run the loading
	 * step, run the transaction step, then define Vars from top to bottom. Any Throwable from
	 * these steps escapes unwrapped through rethrow.
	 */
	public static void load() {
		// in-ns creates the namespace if it is absent, so it must come before Namespace.find;
		// otherwise find would return null and the resetMeta call would fail. The loading function
		// object is invoked only after the namespace exists and has its doc metadata.
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			((AReference) Namespace.find((Symbol) const__1)).resetMeta(
				(IPersistentMap) const__3
			);
			((IFn) new create_public_analysis_results$loading__6814__auto____113405())
				.invoke();
			// Symbol equality compares namespace part and name. The namespace symbol has no
			// namespace part and a different name from clojure.core, so the condition holds and
			// the function object runs inside a LockingTransaction, where any refs it changes
			// commit together or not at all.
			if (! ((Symbol) const__1).equals(const__4))
				LockingTransaction.runInTransaction(
					(Callable) new create_public_analysis_results$fn__113428()
				);
			// Defines date-time-formatter-utc as a private Var whose metadata is attached before
			// its root is bound.
			Var v = const__5;
			v.setMeta((IPersistentMap) const__12);
			// The formatter is built once here and shared through the Var root. The pattern quotes
			// the trailing Z as literal text, so with-zone forcing UTC is what makes that suffix
			// match the printed time rather than the JVM's default zone.
			v.bindRoot(
				((IFn) const__13.getRawRoot()).invoke(
					((IFn) const__14.getRawRoot()).invoke("yyyy-MM-dd'T'HH:mm:ss'Z'"),
					DateTimeZone.UTC
				)
			);
			// Each remaining function definition uses the same two steps: attach metadata (private
			// flag, arglists, optional doc, source position), then bind the root to a new function
			// object. Callers go through the Var, so a later bindRoot on it swaps the
			// implementation for every caller.
			Var v2 = const__15;
			v2.setMeta((IPersistentMap) const__19);
			v2.bindRoot(new create_public_analysis_results$project_id_for());
			Var v3 = const__20;
			v3.setMeta((IPersistentMap) const__23);
			// as-of-string's arglist takes one argument, time-now, and it is private. The five
			// public entry points are the only Vars outside code from other namespaces should
			// call.
			v3.bindRoot(new create_public_analysis_results$as_of_string());
			Var v4 = const__24;
			v4.setMeta((IPersistentMap) const__27);
			// dated-samples and comparison-samples each take the raw time-series as their single
			// argument, per their arglist metadata.
			v4.bindRoot(new create_public_analysis_results$dated_samples());
			Var v5 = const__28;
			v5.setMeta((IPersistentMap) const__31);
			v5.bindRoot(new create_public_analysis_results$sub_kpi_value());
			Var v6 = const__32;
			v6.setMeta((IPersistentMap) const__35);
			v6.bindRoot(new create_public_analysis_results$metric_delta());
			Var v7 = const__36;
			v7.setMeta((IPersistentMap) const__39);
			v7.bindRoot(new create_public_analysis_results$classification_for());
			Var v8 = const__40;
			v8.setMeta((IPersistentMap) const__43);
			// metric-summary's arglist destructures a map with :latest-sample and :baseline-sample
			// keys and takes the sub-kpi-key as a second argument. teams-summary and
			// components-summary take only that map.
			v8.bindRoot(new create_public_analysis_results$metric_summary());
			Var v9 = const__44;
			v9.setMeta((IPersistentMap) const__47);
			v9.bindRoot(new create_public_analysis_results$metric_context_for_sample());
			Var v10 = const__48;
			v10.setMeta((IPersistentMap) const__51);
			v10.bindRoot(new create_public_analysis_results$context_for_sample());
			Var v11 = const__52;
			v11.setMeta((IPersistentMap) const__55);
			v11.bindRoot(new create_public_analysis_results$team_summary());
			Var v12 = const__56;
			v12.setMeta((IPersistentMap) const__59);
			// teams-by-name takes a single sample. team-summary-from-baseline takes the name index
			// first and the latest team second, so a fixed index can be partially applied and the
			// result mapped over teams.
			v12.bindRoot(new create_public_analysis_results$teams_by_name());
			Var v13 = const__60;
			v13.setMeta((IPersistentMap) const__63);
			v13.bindRoot(new create_public_analysis_results$team_summary_from_baseline());
			Var v14 = const__64;
			v14.setMeta((IPersistentMap) const__67);
			v14.bindRoot(new create_public_analysis_results$teams_summary());
			Var v15 = const__68;
			v15.setMeta((IPersistentMap) const__71);
			v15.bindRoot(new create_public_analysis_results$component_summary());
			Var v16 = const__72;
			v16.setMeta((IPersistentMap) const__75);
			// components-by-name and component-summary-from-baseline follow the same index-first
			// argument order as their team counterparts.
			v16.bindRoot(new create_public_analysis_results$components_by_name());
			Var v17 = const__76;
			v17.setMeta((IPersistentMap) const__79);
			v17.bindRoot(new create_public_analysis_results$component_summary_from_baseline());
			Var v18 = const__80;
			v18.setMeta((IPersistentMap) const__83);
			v18.bindRoot(new create_public_analysis_results$components_summary());
			Var v19 = const__84;
			v19.setMeta((IPersistentMap) const__87);
			v19.bindRoot(new create_public_analysis_results$comparison_samples());
			Var v20 = const__88;
			v20.setMeta((IPersistentMap) const__91);
			// build-code-health-summary is public and takes project, time-now and time-series in
			// that order.
			v20.bindRoot(new create_public_analysis_results$build_code_health_summary());
			Var v21 = const__92;
			v21.setMeta((IPersistentMap) const__94);
			// Binds the data vector directly rather than a function object, so readers of this Var
			// get a vector, not something to invoke.
			v21.bindRoot(const__95);
			Var v22 = const__96;
			v22.setMeta((IPersistentMap) const__99);
			// code-health-trend-series-point is private and takes one sample.
			v22.bindRoot(new create_public_analysis_results$code_health_trend_series_point());
			Var v23 = const__100;
			v23.setMeta((IPersistentMap) const__103);
			// samples-by-team and samples-by-component are public, and each takes one samples
			// argument.
			v23.bindRoot(new create_public_analysis_results$samples_by_team());
			Var v24 = const__104;
			v24.setMeta((IPersistentMap) const__107);
			v24.bindRoot(new create_public_analysis_results$samples_by_component());
			Var v25 = const__108;
			v25.setMeta((IPersistentMap) const__111);
			// build-code-health-trend is public and takes project and time-series.
			v25.bindRoot(new create_public_analysis_results$build_code_health_trend());
			Var v26 = const__112;
			v26.setMeta((IPersistentMap) const__115);
			// build-code-health-benchmarks is public and takes no arguments, per the empty arglist
			// in const__115.
			v26.bindRoot(new create_public_analysis_results$build_code_health_benchmarks());
		} catch (Throwable t) {
			// Rethrows the original Throwable unchanged, checked or not. Writing throw in front
			// lets the compiler treat this catch branch as ending the method.
			throw rethrow(t);
		}
	}

	/**
	 * Fills the first group of constant fields. RT.var interns a Var if it is missing, so Vars
	 * from other namespaces resolve here even before those namespaces load; their roots are read
	 * only later, in load.
	 */
	public static void __init0() {
		// The in-ns Var lives in clojure.core, which the runtime loads first, so load can invoke
		// its root.
		const__0 = (Var) RT.var("clojure.core", "in-ns");
		// The namespace symbol gets its doc metadata through withMeta, which returns a new symbol;
		// the interned symbol itself is left unchanged.
		const__1 = (AFn) ((IObj) Symbol
			.intern(
				(String) null,
				"ixravan.public-results.create-public-analysis-results")
		).withMeta((IPersistentMap) RT.map(new Object[] { RT.keyword(null, "doc"), "For performance reasons, we'd like to minimize the amount of processing in \n   the REST API. Instead we pre-calculate the necessary public data as part of the \n   analysis. The REST API can then serve data directly from existing files on the correct format." }));
		// This map repeats the doc string so resetMeta can install it without reading metadata
		// back off the symbol.
		const__3 = (AFn) RT.map(new Object[] { RT.keyword(null, "doc"), "For performance reasons, we'd like to minimize the amount of processing in \n   the REST API. Instead we pre-calculate the necessary public data as part of the \n   analysis. The REST API can then serve data directly from existing files on the correct format." });
		// Interned with no namespace part, matching the form of the namespace symbol, so equals
		// compares names alone.
		const__4 = (AFn) Symbol.intern((String) null, "clojure.core");
		// Interning the Var here creates it unbound, and it stays unbound until load calls
		// bindRoot.
		const__5 = (Var) RT.var(
			"ixravan.public-results.create-public-analysis-results",
			"date-time-formatter-utc");
		// Metadata maps are built from alternating key/value arrays. This one has no :arglists
		// entry because the Var holds a formatter, not a function.
		const__12 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		// with-zone is called with the formatter and the UTC zone in load. Only formatter receives
		// the pattern string.
		const__13 = (Var) RT.var("clj-time.format", "with-zone");
		const__14 = (Var) RT.var("clj-time.format", "formatter");
		const__15 = (Var) RT.var("ixravan.public-results.create-public-analysis-results", "project-id-for");
		// :arglists is a list with one vector per arity. Each definition in this namespace records
		// exactly one vector, so each has a single arity.
		const__19 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "project")) })), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__20 = (Var) RT.var("ixravan.public-results.create-public-analysis-results", "as-of-string");
		// Entries with a :doc key expose that string through the Var's metadata, for tools that
		// read Var docs.
		const__23 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "time-now")) })), RT.keyword(null, "doc"), "Formats the analysis timestamp as UTC RFC3339-like string.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__24 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "dated-samples");
		const__27 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "time-series")) })), RT.keyword(null, "doc"), "Returns chronologically sorted samples that have a :date value.", RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__28 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "sub-kpi-value");
		const__31 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "sample"),
			Symbol.intern((String) null, "sub-kpi-key")) })), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__32 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "metric-delta");
		const__35 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "latest-value"),
			Symbol.intern((String) null, "baseline-value")) })), RT.keyword(null, "doc"), "The CH summary includes a high-level delta: how much has CH changed since the \n   start of the time series?", RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__36 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "classification-for");
		const__39 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "code-health-value")) })), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__40 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "metric-summary");
		// The first arglist element is itself a map, {:keys [latest-sample baseline-sample]},
		// recording that callers pass a map and the function destructures those two keys from it.
		const__43 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map((Object) RT.keyword(null, "keys"),
			Tuple.create(Symbol.intern((String) null, "latest-sample"),
				Symbol.intern((String) null, "baseline-sample")
			)
		), Symbol.intern((String) null, "sub-kpi-key")) })), RT.keyword(null, "doc"), "Builds value, delta and classification for one CH KPI (e.g. average, hotspots)", RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__44 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "metric-context-for-sample");
		const__47 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "sample"),
			Symbol.intern((String) null, "lens")) })), RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__48 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "context-for-sample");
		const__51 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "sample")) })), RT.keyword(null, "doc"), "Builds benchmark-based interpretation and next-goal context for a time-series sample.\n\n  Returns a map with :averageCodeHealth and/or :hotspotCodeHealth entries when the\n  corresponding sub-KPI value is present. Each entry contains the closest benchmark\n  at or below the score as :interpretation, and the next higher benchmark as :nextGoal.", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__52 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "team-summary");
		const__55 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "latest-team"),
			Symbol.intern((String) null, "baseline-team")) })), RT.keyword(null, "doc"), "Builds the public summary for one team at latest compared to baseline.", RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__56 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "teams-by-name");
		const__59 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "sample")) })), RT.keyword(null, "doc"), "Indexes sample teams by team name for baseline lookups.", RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__60 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "team-summary-from-baseline");
		const__63 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "baseline-teams-by-name"),
			Symbol.intern((String) null, "latest-team")) })), RT.keyword(null, "doc"), "Builds one team summary by resolving its baseline team by name.", RT.keyword(null, "line"), 104, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__64 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "teams-summary");
		const__67 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map((Object) RT.keyword(null, "keys"),
			Tuple.create(Symbol.intern((String) null, "latest-sample"),
				Symbol.intern((String) null, "baseline-sample")
			)
		)) })), RT.keyword(null, "doc"), "Builds summaries for all teams found in the latest sample.", RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__68 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "component-summary");
		const__71 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "latest-component"),
			Symbol.intern((String) null, "baseline-team")) })), RT.keyword(null, "doc"), "Builds the public summary for one component at latest compared to baseline.", RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__72 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "components-by-name");
		const__75 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "sample")) })), RT.keyword(null, "doc"), "Indexes sample components by team name for baseline lookups.", RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__76 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "component-summary-from-baseline");
		const__79 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "baseline-components-by-name"),
			Symbol.intern((String) null, "latest-component")) })), RT.keyword(null, "doc"), "Builds one component summary by resolving its baseline component by name.", RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__80 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "components-summary");
		const__83 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map((Object) RT.keyword(null, "keys"),
			Tuple.create(Symbol.intern((String) null, "latest-sample"),
				Symbol.intern((String) null, "baseline-sample")
			)
		)) })), RT.keyword(null, "doc"), "Builds summaries for all components found in the latest sample.", RT.keyword(null, "line"), 141, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__84 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "comparison-samples");
		const__87 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "time-series")) })), RT.keyword(null, "doc"), "Returns named baseline/latest samples from the dated time-series.", RT.keyword(null, "line"), 148, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__88 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "build-code-health-summary");
		// No :private key appears here, so this Var is public. Its three-symbol vector fixes the
		// parameter order at project, time-now, time-series.
		const__91 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "project"),
			Symbol.intern((String) null, "time-now"),
			Symbol.intern((String) null, "time-series")
		) })), RT.keyword(null, "doc"), "Builds the public code health summary for the latest point in a time-series.\n\n\tDeltas are calculated as latest minus the first dated sample.", RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__92 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "code-health-trend-metrics");
		const__94 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "line"), 174, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		// Built with Tuple.create, giving a small persistent vector of exactly two strings.
		const__95 = (AFn) Tuple.create("averageCodeHealth", "hotspotCodeHealth");
		const__96 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "code-health-trend-series-point");
		const__99 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "sample")) })), RT.keyword(null, "line"), 177, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
	}

	/**
	 * Fills the constant fields for the last four definitions. The static block runs it after
	 * __init0 and before load, and it does not depend on anything __init0 sets.
	 */
	public static void __init1() {
		const__100 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "samples-by-team");
		const__103 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "samples")) })), RT.keyword(null, "line"), 183, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__104 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "samples-by-component");
		const__107 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "samples")) })), RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__108 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "build-code-health-trend");
		const__111 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String) null, "project"),
			Symbol.intern((String) null, "time-series")
		) })), RT.keyword(null, "doc"), "Builds public code-health trend points from dated factor time-series samples.", RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
		const__112 =
			(Var) RT.var("ixravan.public-results.create-public-analysis-results", "build-code-health-benchmarks");
		// Tuple.create() with no arguments is an empty vector, so the single recorded arity takes
		// zero parameters.
		const__115 =
			(AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "doc"), "Builds public benchmark thresholds for the code health metric.", RT.keyword(null, "line"), 224, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ixravan/public_results/create_public_analysis_results.clj" });
	}

	/**
	 * T is inferred as an unchecked type at the call site, so the compiler requires no throws
	 * clause. The cast is not checked at runtime, which lets a checked exception pass through as
	 * itself, and the declared RuntimeException return type is never produced.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
