/*
 * Downloads one repository document on its own thread and writes it to <path>/<id>.rep. run calls
 * importReport, which calls retrieveDoc; retrieveDoc asks the DocumentFacade for the document's
 * chunks and streams them into the file. Errors are logged and not rethrown, so the thread that
 * started the download never learns of a failure.
 */
package com.bo.rcomp.util;

import com.bo.rcomp.exception.CompareException;
import com.bo.repo_proxy.BlobChunks;
import com.bo.repo_proxy.DocumentFacade;
import com.bo.repo_proxy.InternalSessionInfo;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.businessobjects.foundation.logging.ILogger;
import com.businessobjects.foundation.logging.LoggerManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import org.apache.log4j.Logger;

public class ImportR3Report extends Thread {
	private static ILogger LOG =LoggerManager.getLogger(ImportR3Report.class);  
	private SessionInfo t_sessionInfo = null;
	static Logger logger = Logger.getLogger(ImportR3Report.class);
	public FileWriter fw = null;
	private SessionSpec t_sessionSpec = null;
	private int repId = 0;
	private String path = null;
	private InternalSessionInfo iInfo = null;
	private String source_name = null;
	private DocumentFacade df = null;

	/**
	 * The caller supplies the session, the facade and the id, and several instances may share the
	 * same facade and session info.
	 */
	public ImportR3Report(int rId, String p, SessionSpec tsspec,
			String source_name, InternalSessionInfo iInfo, DocumentFacade df) {
		this.repId = rId;
		this.path = p;
		this.t_sessionSpec = tsspec;
		this.source_name = source_name;
		this.iInfo = iInfo;
		this.df = df;

	}

	public void run() {

		try {
			importReport();
			if (fw != null) {
				fw.close();
			}

		} catch (Exception e) {
                	LOG.error("An Exception occured", e); 
		}
	}

	public void importReport() throws CompareException {
		log("IN IMPORT REPORT");
		log("REPORT ID IS " + this.repId);
		
		try {
			log("path to fetched rep:::about to retrieve");
			// retrieveDoc uses its argument for the repository lookup and the repId field for the
			// file name; both hold the same id here.
			retrieveDoc(t_sessionInfo, this.repId);

		} catch (Exception e) {
			log("PREPARE RO ERROR!! " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void retrieveDoc(SessionInfo s, int t_repId) throws Exception {
		
		try {

			File downLoadDir = new File(this.path);
			// Creates the target directory and any missing parents; an existing directory is left
			// as it is.
			downLoadDir.mkdirs();

			File azFile =  new File(this.path + File.separator
						+ this.repId + ".rep");
        	synchronized (this) {
				azFile.createNewFile();
				// The new file is first given a modification time far ahead of now; the finally
				// block below sets it to the current time once writing ends, whether or not it
				// succeeded.
				azFile.setLastModified(System
						.currentTimeMillis() * 3);
			}

            	FileOutputStream fileOutStream = new FileOutputStream(azFile);
            	BufferedOutputStream bufOutStream = new BufferedOutputStream(fileOutStream);
            

			ObjectIdentifier iden = new ObjectIdentifier(t_repId);
			BlobChunks chunks = null;
			try {
				log("\nABOUT TO IMPORT");
				chunks = df.importDocument(this.iInfo, iden);
				log(" \nGOT CHUNKS of size " + chunks.getTotalSize());

			} catch (Exception e) {
				log("\nimportDOC ERROR -->" + e.getMessage());
				e.printStackTrace();
				bufOutStream.close();
				azFile.delete();
				throw e;
			}

			log("TestRepRet.retrieveDoc()-- IMPORTED! " );

			int len = 0;

			try {
					while (chunks.hasMoreChunks()) {
					log("\nTestRepRet.retrieveDoc()-- have chunks\n");
					byte[] chunk = chunks.getNextChunk();
					// An empty chunk ends the copy even if the source still reports more chunks.
					if (chunk.length == 0)
						break;
					bufOutStream.write(chunk);
					len += chunk.length;

				}
					log("\n about to flush and close buffer");
					bufOutStream.flush();
					bufOutStream.close();
				} catch (Throwable t) {
					// A write failure closes the stream and keeps the partial file; the error is
					// only logged.
					bufOutStream.close();
					log("\n ERROR WHILE WRITING!! " + t.getMessage());
					t.printStackTrace();
			} finally {
					azFile.setLastModified(System.currentTimeMillis());
					fileOutStream.flush();
					fileOutStream.close();
			}
			log("\n\nFILE WRITTEN!!");
		} catch (Exception e) {
			log("\nERROR -> " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void log(String message) {
		logger.info(message);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getRepId() {
		return repId;
	}

	public void setRepId(int repId) {
		this.repId = repId;
	}

	public SessionSpec getT_sessionSpec() {
		return t_sessionSpec;
	}

	public void setT_sessionSpec(SessionSpec t_sessionSpec) {
		this.t_sessionSpec = t_sessionSpec;
	}
}
