package com.app.twoway.network.api;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.app.twoway.object.ErrorJsonModel;
import com.app.twoway.object.JsonModels;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A Volley request that keeps its caller, its identifier (requestTag) and what its answer turned
 * into, and hands itself back to the caller on the main thread once processData has run.
 */
public abstract class BaseTask<T> extends Request<T> {

    protected String mRequestBody;
    protected JSONObject jsonResponse;
    protected String requestTag;
    private final AppRequest appRequest;
    private JsonModels.Status status;
    private ErrorJsonModel.ErrorResponse errorResponse;
    private Object responseObject;

    public BaseTask(int method, String url, Response.ErrorListener listener, String tag, AppRequest appRequest) {
        super(method, url, listener);
        this.requestTag = tag;
        this.appRequest = appRequest;
        setTag(tag);
    }

    public abstract void setHeader(String key, String value);

    /** Turns jsonResponse into models, stored data and preferences, then calls sendMessage. */
    public abstract void processData();

    @Override
    public byte[] getBody() {
        return mRequestBody == null ? null : mRequestBody.getBytes(StandardCharsets.UTF_8);
    }

    public void setResponse(JSONObject response) {
        this.jsonResponse = response;
    }

    public JSONObject getResponse() {
        return jsonResponse;
    }

    public void setStatus(JsonModels.Status status) {
        this.status = status;
    }

    public JsonModels.Status getStatus() {
        return status;
    }

    public void setErrorResponse(ErrorJsonModel.ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }

    public ErrorJsonModel.ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public String getRequestTag() {
        return requestTag;
    }

    /** Hands the finished task back to its caller on the main thread. */
    public void sendMessage() {
        if (appRequest == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                appRequest.onRequestCompleted(BaseTask.this);
            }
        });
    }
}
