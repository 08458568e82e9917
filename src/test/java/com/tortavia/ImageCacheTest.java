/*
 * Runs a local HTTP server that answers any path with four fixed bytes and counts its requests,
 * then checks that image links are downloaded into the cache folder and the page points at the
 * local copy. The cache settings are static, so stop() resets them after each test.
 */
package com.tortavia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.garraLin.MdBaseConfig;
import com.sun.net.httpserver.HttpServer;

/** Remote images downloaded into the cache as MD5(url).ext and deleted again. */
public class ImageCacheTest {

	private static final byte[] PICTURE = { 1, 2, 3, 4 };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private HttpServer server;
	/**
	 * Incremented on the server's thread and read on the test's thread, hence volatile.
	 */
	private volatile int requests;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system choose a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requests++;
			exchange.sendResponseHeaders(200, PICTURE.length);
			exchange.getResponseBody().write(PICTURE);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
		MdBaseConfig.cachePath = null;
		MdBaseConfig.isCheckCache = false;
		Markdown2Html.setFirstUrl(true);
	}

	private String url(String name) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
	}

	@Test
	public void remoteImagesAreCachedAndCleared() throws Exception {
		String cache = folder.getRoot().getPath() + "/cache/";
		Markdown2Html.setCachePath(cache);
		assertEquals(cache, Markdown2Html.getCachePath());

		String body = Pages.body("![a](" + url("a.png") + ") ![b](" + url("b.txt") + ")");
		byte[] md5 = MessageDigest.getInstance("MD5").digest(url("a.png").getBytes(StandardCharsets.UTF_8));
		// The expected file name is the URL's MD5 as 32 hex digits plus the URL's own extension.
		File cached = new File(cache + String.format("%032x", new BigInteger(1, md5)) + ".png");
		assertArrayEquals(PICTURE, Files.readAllBytes(cached.toPath()));
		assertTrue(body.contains("src=\"file:///" + cached.getAbsolutePath() + "\""));
		// The .txt link keeps pointing at the server and is not cached, so the folder holds
		// exactly one file.
		assertTrue(body.contains("src=\"" + url("b.txt") + "\""));
		assertEquals(1, new File(cache).list().length);

		Markdown2Html.clearCache();
		assertEquals(0, new File(cache).list().length);
	}

	@Test
	public void withoutFirstUrlOnlyAMissingFileIsFetched() {
		Markdown2Html.setCachePath(folder.getRoot().getPath() + "/");
		Markdown2Html.setFirstUrl(false);
		Pages.body("![a](" + url("a.jpg") + ")");
		// With firstUrl off and no cache check, nothing is downloaded.
		assertEquals(0, requests);

		MdBaseConfig.isCheckCache = true;
		Pages.body("![a](" + url("a.jpg") + ")");
		Pages.body("![a](" + url("a.jpg") + ")");
		// With the check on, the first conversion fetches the missing file and the second finds it
		// on disk, so the server sees one request.
		assertEquals(1, requests);
	}
}
