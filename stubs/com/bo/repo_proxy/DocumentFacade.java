/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * The document with id N is the file N.rep in the folder named by the system property
 * repository.dir; a missing document is an exception, as the server would answer.
 */
package com.bo.repo_proxy;

import com.bo.repo_proxy.serialization.ObjectIdentifier;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class DocumentFacade {
	public BlobChunks importDocument(InternalSessionInfo session, ObjectIdentifier id) throws IOException {
		File doc = new File(System.getProperty("repository.dir"), id.getId() + ".rep");
		return new BlobChunks(Files.readAllBytes(doc.toPath()));
	}
}
