/*
 * Downloads a URL on the calling thread into a file at the given path. The body is first written
 * to the path plus "_tmp", and that file is renamed to the target only after the whole body has
 * been read and is non-empty. A non-200 response, an exception or an empty body deletes the
 * temporary file, so a partial download is never renamed onto the target.
 */
package com.braberex.plugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FileDownloadTask implements Runnable {
	private final String url;
	private final String path;
	final BaseApplication application;
	
	FileDownloadTask(BaseApplication application, String path, String url) {
		this.application = application;
		this.path = path;
		this.url = url;
	}

	@Override
	public void run() {
		boolean downloaded = false;
		HttpURLConnection connection = null;
		FileOutputStream fos = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Connect and read timeouts are 30 seconds each; a timeout throws, is printed, and
			// goes on to the cleanup in finally.
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			int responseCode = connection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				InputStream is = connection.getInputStream();
				String tmpPath = path + "_tmp";
				fos = new FileOutputStream(tmpPath);
				BufferedInputStream bis = new BufferedInputStream(is);
				// Copies the body in 1024-byte chunks until read returns -1 at end of stream.
				byte[] data = new byte[1024];
				int read;
				while ((read=bis.read(data)) != -1) {
					fos.write(data, 0, read);
				}
				// the whole body was read; a failure while closing still keeps the file
				downloaded = true;
				fos.flush();
				fos.close();
				is.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// a failed read or write leaves the file and the connection open: close them here
			if (connection != null) {
				connection.disconnect();
			}
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
			}
			String tmpPath = path + "_tmp";
			final File file = new File(tmpPath);
			if (downloaded && file.length() != 0L) {
				file.renameTo(new File(path));
			} else {
				if (file.exists()) {
					file.delete();
				}
			}
		}
	}
}
