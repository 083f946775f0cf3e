/*
 * Each test starts the stub server in the same JVM on a fresh plugins folder, feeds it script
 * lines through standard input, and checks what it printed.
 */
package com.welvinia.projectilehitmessage;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class ProjectileHitMessageTest {

	// config, if given, replaces config.yml once the plugin is enabled.
	static String run(String lines, String config) throws Exception {
		var plugins = Files.createTempDirectory(Path.of("target"), "plugins");
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The config is written inside read because the first read happens only after Server.main
		// has enabled the plugin. By then saveDefaultConfig has already run, so the new file takes
		// effect only on a reload.
		System.setIn(new FilterInputStream(new ByteArrayInputStream(lines.getBytes())) {
			public int read(byte[] b, int off, int len) throws IOException {
				if (config != null) Files.writeString(plugins.resolve("ProjectileHitMessage/config.yml"), config);
				return super.read(b, off, len);
			}
		});
		Server.main(new String[] {plugins.toString()});
		return out.toString("UTF-8");
	}

	@Test
	public void help() throws Exception {
		String out = run("op projectilehitmessage\nbob projectilehitmessage\n", null);
		assertTrue(out.contains("[op] §a/projectilehitmessage reload"));
		assertFalse(out.contains("[bob] §a/projectilehitmessage reload"));
	}

	@Test
	public void reload() throws Exception {
		// bob is not op, so only the console's reload prints. The op's hit then uses the reloaded
		// '%health%' message.
		assertEquals("§b[ProjectileHitMessage] Success: config file is reloaded.\n[op] 12\nZOMBIE takes 7.5\n",
				run("bob projectilehitmessage reload\nconsole projectilehitmessage reload\nop shoots ZOMBIE 20 7.5\n", "Messages: {HitMessage: '%health%'}"));
	}

	@Test
	public void debug() throws Exception {
		run("op projectilehitmessage debug true\nop projectilehitmessage debug\n", null);
		assertTrue(ProjectileHitMessage.DEBUG);
		// DEBUG is static, so this run starts with the true left by the first run until the
		// console sets it to false.
		run("console projectilehitmessage debug false\n", null);
		assertFalse(ProjectileHitMessage.DEBUG);
	}

	@Test
	public void hit() throws Exception {
		assertEquals("ZOMBIE takes 7.5\n[op] §aYou hit §eZOMBIE§a and its health is now §c12§a!\nZOMBIE takes 7.5\n",
				run("dispenser shoots ZOMBIE 20 7.5\nop shoots ZOMBIE 20 7.5\n", null));
	}
}
