/*
 * Command-line entry that logs on to a repository server and starts one ImportR3Report thread per
 * report id. The arguments are, in order: server address with an optional port, user id, password,
 * report ids separated by '#', download directory and source name. Missing arguments end in the
 * usage message.
 */
package com.bo.rcomp.util;

import com.bo.repo_proxy.DocumentFacade;
import com.bo.repo_proxy.InternalSessionInfo;
import com.bo.repo_proxy.RepositoryProxy;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;

import java.io.FileWriter;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class InvokeRepImport {
	
	public FileWriter fw = null;
	static Logger logger = Logger.getLogger(ImportR3Report.class);

	public static void main(String[] args) {

		int repId = 0;
		InternalSessionInfo iInfo = null;
		Vector repIds = null;
		String source_name = null;

		InvokeRepImport iri = new InvokeRepImport();
		iri.log("main\n");

		DocumentFacade df = null;

		SessionSpec spec = null;
		String uid = null;
		String pwd = null;

		try {
			uid = args[1];
			pwd = args[2];

			iri.log("\nImportR3Report.main()-- args0 serverip " + args[0]);
			iri.log("\nImportR3Report.main()-- args1 uid " + args[1]);
			iri.log("\nImportR3Report.main()-- args2 pwd ****");
			iri.log("\nImportR3Report.main()-- args3 repid " + args[3]);
			iri.log("\nImportR3Report.main()-- args4 path " + args[4]);

			ThreadPoolExecutor threadPoolExecuter = new ThreadPoolExecutor(10,10, 15000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
			
			iri.log("created thread pool");
			
			String serverip = args[0];
			
			// IPResolver turns the server argument, for example "host:6400", into the domain
			// string used for logon.
			IPResolver ipResolver = new IPResolver(serverip);
			
			spec = new SessionSpec();
			
			String hostNameValidForLogin = ipResolver.getValidHostName();
			iri.log("ImportR3Report.main()--Server host name" + hostNameValidForLogin); 
			
			spec.domain(hostNameValidForLogin);
			spec.userName(uid);
			// "NP" stands for a blank password
			spec.userPass(pwd.equals("NP") ? "" : pwd);
			spec.authMode("secEnterprise");
			spec.mustLogoff(false);

			iri
					.log("InvokeRepImport.main()-- args[3]"
							+ args[3]);
			// For "101#abc#205" the tokenizer yields three strings; the loop below imports 101 and
			// 205 and logs a parse error for abc.
			StringTokenizer st = new StringTokenizer(args[3], "#");
			
			repIds = new Vector();
			while (st.hasMoreTokens()) {
				repIds.addElement(st.nextToken());

			}
			iri.log("InvokeRepImport.main()-- repIds.length " + repIds.size());
			
			String path = args[4];
			source_name = args[5];
			try {
			
				// One session is opened, and its registry entry and document facade are shared by
				// every import thread.
				RepositoryProxy m_repo = new RepositoryProxy(true);
				SessionInfo sessionInfo = m_repo.getSessionFacade()
						.openSession(spec);
				CrystalEnterprise.getSessionMgr();
				iInfo = m_repo
						.getSessionRegistry(sessionInfo.logonToken());
				df = m_repo.getDocumentFacade();
				iri.log("\nTHE SIZE OF VECTOR -> " + repIds.size());

                		for (int i = 0; i < repIds.size(); i++) {
					try {	
						// repId is read on each pass and copied into each new ImportR3Report, so
						// later passes do not change the ids of threads already started.
						repId = Integer.parseInt((String) repIds.elementAt(i));
					} catch (Exception e) {
					iri.log("PARSE EXCEPTION FOR ID " + (String) repIds.elementAt(i));
					continue;
					} 
					iri
							.log("\nABOUT TO CALL IMPORT for "
									+ (String)repIds.elementAt(i));
                    			ImportR3Report t = new ImportR3Report(repId, path,spec, source_name, iInfo, df);
                    			t.start();
                    			
					// Threads start 100 ms apart, and main does not join them, so it may return
					// while downloads are still running.
					Thread.sleep(100);
					iri
							.log("\nDONE OFF FOR  "
									+ (String)repIds.elementAt(i));
				}
			} catch (Exception e) {
				// Any failure during logon or while starting threads ends the loop, so the
				// remaining ids are not imported.
				iri.log(" #### ERROR#### "+e.getMessage() + e.toString());
			}

		} catch (Exception ex) {
			// Reached for any exception outside the inner block, including the index error raised
			// when fewer than six arguments are given.
			iri
					.log("ImportR3Report.main()--\n USAGE: \n ImportR3Report <serverip> <userid> <password> <reportid> \n USE NP for blank password");
		}

	}

	
	public void log(String message) {
		logger.info(message);
	}
}
