package com.drabeza.kiwi.sdk.util.http;

/**
 * Hands back the response itself, successful or not, so the caller checks its code.
 */
public class BasicRequestHandler implements RequestHandler<Response> {

	private Response response;

	@Override
	public Response onSuccess(Response response) {
		return response;
	}

	@Override
	public void onError(Response response) {
		// The error response is kept, because the request then returns getDefaultReturnValue.
		// Before any error that value is null.
		this.response = response;
	}

	@Override
	public Response getDefaultReturnValue() {
		return response;
	}
}
