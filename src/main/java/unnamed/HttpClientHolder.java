/*
 * Creates one ManagedHttpClient on first request and hands the same instance back on every later
 * call.
 */
package unnamed;

import org.apache.http.client.HttpClient;

public class HttpClientHolder extends HttpClientProvider {
    public ManagedHttpClient client;

    public HttpClientHolder() {
        super();
    }

    @Override  // unnamed.HttpClientProvider
    public HttpClient getClient() {
        return this.obtainClient(false);
    }

    @Override  // unnamed.HttpClientProvider
    public HttpClient obtainClient(boolean flag) {
        // The flag only matters on the first call. After that the existing client is returned
        // whatever flag is passed, and getClient always passes false.
        if(this.client == null) {
            this.client = new ManagedHttpClient(flag);
        }

        return this.client;
    }
}
