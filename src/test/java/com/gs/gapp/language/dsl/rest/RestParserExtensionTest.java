/*
 * Starts an embedded Felix framework, installs the jar holding ComponentContext and the project's
 * compiled classes, then checks that the GappParserExtension service reports four non-null asset
 * URLs and that the same set is empty after shutdown.
 */
package com.gs.gapp.language.dsl.rest;

import static org.junit.Assert.*;

import com.gs.gapp.language.gapp.resource.gapp.GappParserExtension;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.service.component.ComponentContext;

public class RestParserExtensionTest {

	@Test
	public void hostStartsExtensionAndShutdownClearsAssets() throws Exception {
		// Exporting this package from the host lets the bundle and the test share one
		// GappParserExtension class, so the service lookup by class matches.
		Felix felix = new Felix(Collections.singletonMap("org.osgi.framework.system.packages.extra", "com.gs.gapp.language.gapp.resource.gapp"));
		felix.start();
		BundleContext ctx = felix.getBundleContext();
		ctx.installBundle(ComponentContext.class.getProtectionDomain().getCodeSource().getLocation().toString()).start();
		ctx.installBundle("reference:file:target/classes").start();
		Set<URL> assets = ctx.getService(ctx.getServiceReference(GappParserExtension.class)).getAssets();
		assertEquals(4, assets.size());
		assertFalse(assets.contains(null));
		felix.stop();
		// A timeout of zero waits until bundle shutdown has finished before the check runs.
		felix.waitForStop(0);
		// The set fetched before stopping is checked, so the extension must clear it in place.
		assertTrue(assets.isEmpty());
	}
}
