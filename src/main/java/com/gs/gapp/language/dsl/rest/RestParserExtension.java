/*
 * Supplies the gapp parser with URLs of four REST and JAX-RS model files packed in this OSGi
 * bundle: startup fills a shared set, getAssets hands it out, and shutdown empties it.
 */
package com.gs.gapp.language.dsl.rest;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;

import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.osgi.service.component.ComponentContext;

public class RestParserExtension implements GappParserExtension {

	final Set<URL> result = new HashSet<>();
	
    /**
     * Bundle.getResource returns null for a missing entry, and the set would then hold that null.
     */
    public void startup(final ComponentContext cCtx, final Map<String, ?> properties) {
        this.result.add(cCtx.getBundleContext().getBundle().getResource("assets/rest/RestModuleTypes.gapp"));        
        this.result.add(cCtx.getBundleContext().getBundle().getResource("assets/rest/RestElementDefinitions.gapp"));
        this.result.add(cCtx.getBundleContext().getBundle().getResource("assets/rest/RestOptions.gapp"));
        this.result.add(cCtx.getBundleContext().getBundle().getResource("assets/rest/JaxrsOptions.gapp"));
    }

    public void shutdown(final ComponentContext cCtx, final Map<String, String> properties) {
        this.result.clear();
    }

    @Override
    public Set<URL> getAssets() {
        // Returns the live set, so callers see what shutdown clears.
        return result;
    }

}
