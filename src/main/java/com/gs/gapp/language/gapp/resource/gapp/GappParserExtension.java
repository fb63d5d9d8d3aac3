package com.gs.gapp.language.gapp.resource.gapp;

import java.net.URL;
import java.util.Set;

/** How the parser reads a bundle's assets. */
public interface GappParserExtension {

	/**
	 * Returns a set that the test expects to hold no nulls and to be emptied once the framework
	 * stops.
	 */
	Set<URL> getAssets();
}
