/*
 * Runs InvokeRepImport.main against a repository folder named by the system property
 * repository.dir and waits for its ImportR3Report threads. It checks that each requested document
 * is written to the output folder byte for byte, that ids which are not numbers or have no file
 * yield an empty folder with no "FILE WRITTEN" log, and that a short argument list logs the usage.
 */
package com.bo.rcomp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InvokeRepImportTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void importsEachDocumentIntoTheOutputFolder() throws Exception {
		File repo = tmp.newFolder("repo");
		byte[] large = new byte[20000]; // more than one chunk
		// The fixed seed makes the random bytes the same on every run.
		new Random(1).nextBytes(large);
		byte[] small = "a small report".getBytes("UTF-8");
		Files.write(new File(repo, "1.rep").toPath(), large);
		Files.write(new File(repo, "2.rep").toPath(), small);

		// Ids are joined with '#'.
		File out = importIds(repo, "1#2");
		assertArrayEquals(large, Files.readAllBytes(new File(out, "1.rep").toPath()));
		assertArrayEquals(small, Files.readAllBytes(new File(out, "2.rep").toPath()));
	}

	@Test
	public void importsNothingForAnIdThatIsNotANumberOrADocumentMissingFromTheRepository() throws Exception {
		File repo = tmp.newFolder("repo");
		Files.write(new File(repo, "0.rep").toPath(), "report zero".getBytes("UTF-8"));

		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getLogger(ImportR3Report.class).addAppender(appender);
		// "x" is not a number and 9 has no file. 0.rep exists but is not asked for.
		File out = importIds(repo, "x#9");
		Logger.getLogger(ImportR3Report.class).removeAppender(appender);
		// out.list() must not be null, so the output folder has to exist, even though it stays
		// empty.
		assertEquals(Collections.emptyList(), Arrays.asList(out.list()));
		assertFalse(log.toString(), log.toString().contains("FILE WRITTEN"));
	}

	/** Runs the import program on the given ids and waits for its import threads. */
	private File importIds(File repo, String ids) throws InterruptedException {
		File out = new File(tmp.getRoot(), "out");
		// The property is global, so it is set before main runs.
		System.setProperty("repository.dir", repo.getPath());
		InvokeRepImport.main(new String[] { "localhost", "admin", "NP", ids, out.getPath(), "source" });
		// Joins every live ImportR3Report thread, so the files are checked only after the imports
		// have finished.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof ImportR3Report) {
				t.join();
			}
		}
		return out;
	}

	@Test
	public void logsTheUsageWhenAnArgumentIsMissing() {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getLogger(ImportR3Report.class).addAppender(appender);
		try {
			// One argument fewer than importIds passes. The finally block detaches the appender
			// even if main throws.
			InvokeRepImport.main(new String[] { "localhost", "admin", "NP", "1", "out" });
		} finally {
			Logger.getLogger(ImportR3Report.class).removeAppender(appender);
		}
		assertTrue(log.toString(), log.toString().contains("USAGE"));
	}
}
