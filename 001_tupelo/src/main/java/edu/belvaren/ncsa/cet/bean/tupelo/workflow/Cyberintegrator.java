/*
 * Defines the RDF terms for workflow tools, their data slots, steps, parameters and data lists.
 * Each is built once at class load under the "cyberintegrator/" path of Cet.cet; only
 * PREVIOUS_VERSION reuses an existing Cet term. The property suffixes are grouped by path segment:
 * tool/, tooldata/, step/, parameter/ and datalist/. getSequence turns an rdf:_N list member into
 * its number N.
 */
package edu.belvaren.ncsa.cet.bean.tupelo.workflow;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Cet;

/**
 * Terms of the workflow tools, steps and their data.
 */
public class Cyberintegrator {
    /**
     * Capitalised suffixes name types; the terms after them name properties.
     */
    public static final Resource TOOL = ci("Tool");
    public static final Resource TOOL_DATA = ci("ToolData");
    public static final Resource STEP = ci("Step");
    public static final Resource PARAMETER = ci("Parameter");
    public static final Resource DATASET = ci("Dataset");

    public static final Resource TOOL_IMPLEMENTATION = ci("tool/implementation");
    public static final Resource TOOL_EXECUTOR = ci("tool/executor");
    public static final Resource TOOL_INPUT = ci("tool/input");
    public static final Resource TOOL_OUTPUT = ci("tool/output");
    public static final Resource TOOL_PARAMETER = ci("tool/parameter");
    public static final Resource VERSION_NUMBER = ci("tool/versionNumber");
    /**
     * The same term that WorkflowToolBeanUtil walks versions through.
     */
    public static final Resource PREVIOUS_VERSION = Cet.HAS_PREVIOUS_VERSION;

    public static final Resource TOOL_DATA_ID = ci("tooldata/id");
    public static final Resource TOOL_DATA_FILENAME = ci("tooldata/filename");
    public static final Resource TOOL_DATA_MINIMUM = ci("tooldata/minimum");
    public static final Resource TOOL_DATA_MAXIMUM = ci("tooldata/maximum");

    public static final Resource STEP_TOOL = ci("step/tool");
    public static final Resource STEP_STATE = ci("step/state");
    public static final Resource STEP_START_DATE = ci("step/startDate");
    public static final Resource STEP_END_DATE = ci("step/endDate");
    public static final Resource STEP_INPUT = ci("step/input");
    public static final Resource STEP_OUTPUT = ci("step/output");
    public static final Resource STEP_PARAMETER = ci("step/parameter");

    public static final Resource PARAMETER_ID = ci("parameter/id");
    public static final Resource DATALIST_ID = ci("datalist/id");
    public static final Resource DATALIST_DATA = ci("datalist/data");

    /**
     * The 1-based position N of an rdf:_N list member.
     */
    public static int getSequence(Resource member) {
        // Works on the member's uri text; for example, a uri ending in "_3" leaves "3" after the
        // last underscore, which gives 3.
        String uri = member.toString();
        // Only the text after the last '_' is parsed. With no underscore the whole uri is parsed,
        // and an empty or non-numeric tail throws NumberFormatException.
        return Integer.parseInt(uri.substring(uri.lastIndexOf('_') + 1));
    }

    private static Resource ci(String suffix) {
        return Cet.cet("cyberintegrator/" + suffix);
    }
}
