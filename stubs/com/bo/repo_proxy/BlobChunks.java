/*
 * Stand-in for the BusinessObjects repository server (repo_proxy SDK), which is not to be had.
 * A document's bytes, handed back a chunk at a time.
 */
package com.bo.repo_proxy;

import java.util.Arrays;

public class BlobChunks {
	static final int CHUNK_SIZE = 8192;
	private final byte[] data;
	private int position = 0;

	BlobChunks(byte[] data) {
		this.data = data;
	}

	public int getTotalSize() {
		return data.length;
	}

	public boolean hasMoreChunks() {
		return position < data.length;
	}

	public byte[] getNextChunk() {
		int end = Math.min(position + CHUNK_SIZE, data.length);
		byte[] chunk = Arrays.copyOfRange(data, position, end);
		position = end;
		return chunk;
	}
}
