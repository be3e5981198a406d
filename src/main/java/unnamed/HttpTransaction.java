/*
 * Base for request tasks that keep the request and response of an exchange, plus a status code
 * stored by whoever runs it. Both content helpers read the response entity and give null or 0 when
 * there is no response or entity yet, so they can be called before a response arrives.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Holds the request, the response and a status code of one HTTP exchange.
 */
public abstract class HttpTransaction extends RequestTask {
    public HttpRequestBase request;
    public HttpResponse response;
    /**
     * Stays 0 until setStatusCode is called. Nothing here reads it from the response.
     */
    public int statusCode = 0;

    public HttpTransaction() {
        super();
    }

    public InputStream getContentStream() throws IOException {
        if(this.response == null || this.response.getEntity() == null) {
            return null;
        }

        // An IOException from the entity is passed to the caller.
        return this.response.getEntity().getContent();
    }

    public long getContentLength2() {
        if(this.response == null || this.response.getEntity() == null) {
            return 0L;
        }

        // The entity reports a negative length when it is unknown, which is different from the 0
        // returned here for a missing entity.
        return this.response.getEntity().getContentLength();
    }

    public HttpRequestBase getRequest() {
        return this.request;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public HttpResponse getResponse() {
        return this.response;
    }

    public void setRequest(HttpRequestBase request) {
        this.request = request;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setResponse(HttpResponse response) {
        this.response = response;
    }
}
