/*
 * Defines the RDF terms for files, folders and mappings as constants. Each is built once, when the
 * class loads, by appending a suffix to "sdl/" and passing the result to Cet.cet. Suffixes with a
 * capital letter name types; the others name properties or mapping terms. Changing a suffix
 * changes the stored term, so data written under the old term would no longer match.
 */
package edu.belvaren.ncsa.cet.bean.tupelo;

import org.tupeloproject.rdf.Resource;
import org.tupeloproject.rdf.terms.Cet;

/**
 * Terms of the files, folders and mappings.
 */
public class SDL {
	/**
	 * The three types: a file, one version of a file, and a folder.
	 */
	public static final Resource FILE_TYPE = sdl("File");
	public static final Resource FILE_VERSION_TYPE = sdl("FileVersion");
	public static final Resource FOLDER_TYPE = sdl("Folder");

	public static final Resource TITLE = sdl("title");
	public static final Resource DESCRIPTION = sdl("description");
	public static final Resource DATE_CREATED = sdl("dateCreated");
	public static final Resource DATE_MODIFIED = sdl("dateModified");
	public static final Resource CREATOR = sdl("creator");
	public static final Resource CONTRIBUTOR = sdl("contributor");
	public static final Resource SIZE = sdl("size");
	public static final Resource HAS_PARENT = sdl("hasParent");
	public static final Resource HAS_CHILD = sdl("hasChild");
	public static final Resource HAS_VERSION = sdl("hasVersion");
	public static final Resource HAS_LATEST_VERSION = sdl("hasLatestVersion");
	public static final Resource HAS_VERSION_NUM = sdl("hasVersionNum");
	public static final Resource HAS_RANK_VALUE = sdl("hasRankValue");
	public static final Resource HAS_RANK_EVENT = sdl("hasRankEvent");
	public static final Resource HAS_TAG_EVENT = sdl("hasTagEvent");
	public static final Resource LATEST_TAG_EVENT = sdl("latestTagEvent");
	public static final Resource HAS_ANNOTATION = sdl("hasAnnotation");
	public static final Resource HAS_RESOURCE_TYPE = sdl("hasResourceType");
	public static final Resource HAS_MIME_TYPE = sdl("hasMimeType");

	public static final Resource URI_ID = sdl("uriId");
	public static final Resource OBJECT_MAPPING = sdl("objectMapping");
	public static final Resource STRING_MAPPING = sdl("stringMapping");
	public static final Resource HAS_RDF_LABEL = sdl("hasRdfLabel");
	/**
	 * The FAST_BEAN_ terms share their names with FastSDLBean's title, parent and size fields, but
	 * nothing in this class ties them to it.
	 */
	public static final Resource FAST_BEAN_TITLE = sdl("fastBeanTitle");
	public static final Resource FAST_BEAN_PARENT = sdl("fastBeanParent");
	public static final Resource FAST_BEAN_SIZE = sdl("fastBeanSize");

	/**
	 * Reads no static field, so calling it from the initialisers above does not depend on the
	 * order they run in.
	 */
	private static Resource sdl(String suffix) {
		return Cet.cet("sdl/" + suffix);
	}
}
