package com.drabeza.kiwi.sdk.api;

import com.drabeza.kiwi.sdk.api.model.auth.CheckCredentialExistsStatus;
import com.drabeza.kiwi.sdk.api.model.auth.LogoutResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.RefreshTokenResultStatus;
import com.drabeza.kiwi.sdk.api.model.auth.SignInResponse;
import com.drabeza.kiwi.sdk.api.model.auth.SignInWithTokenCallback;
import com.drabeza.kiwi.sdk.api.model.auth.SignUpResponse;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignInListener;
import com.drabeza.kiwi.sdk.api.model.auth.msisdn.MsisdnPinAuthenticationSignUpListener;
import com.drabeza.kiwi.sdk.util.Carrier;
import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.util.concurrent.Future;

/**
 * Diretiva principal para trabalhar com autenticação de usuário. </br> </br>
 * 
 * Você pode usar o Kiwi SDK para permitir que o usuário crie na plataforma Kiwi e autentique-se
 * através de perfil do Facebook.
 * 
 */
@Keep
public interface KiwiAuthenticationManagement {

	/**
	 * Sign in using email and password.
	 * <p/>
	 * 
	 * <b>Result:</b> {@link SignInResponse}.
	 * 
	 * @param emailAddress
	 * @param password
	 * @return {@link Future} <{@link SignInResponse}> - Contain the result of operation.
	 */
	public Future<SignInResponse> signInWithEmailAndPassword(String emailAddress, String password);

	/**
	 * Authenticate using email login and password without validating the values locally.
	 * <b>Returns</b> {@link SignInResponse}.
	 * 
	 * @param emailAddress
	 * @param password
	 * @return {@link Future} <{@link SignInResponse}> - Contain the result of operation.
	 */
	public Future<SignInResponse> signInWithEmailAndPasswordSkipValidation(String emailAddress, String password);

	/**
	 * Validates if email is already registered on Kiwi.
	 * 
	 * @param emailAddress
	 * @return {@link Future} <{@link CheckCredentialExistsStatus}> - Contain the result of operation.
	 */
	public Future<CheckCredentialExistsStatus> checkEmailExists(String emailAddress);

	/**
	 * Create an account using email and password.
	 * <p/>
	 * 
	 * <b>Returns:</b> {@link SignUpResponse}.
	 * 
	 * @param emailAddress
	 * @param password
	 * @return {@link Future} <{@link SignUpResponse}> - Contain the result of operation.
	 */
	public Future<SignUpResponse> signUpWithEmailAndPassword(String emailAddress, String password);

	/**
	 * Authenticate using Facebook access token and validates info on Kiwi.
	 * 
	 * @param facebookAccessToken
	 * @return {@link Future} <{@link SignInResponse}> - Contain the result of operation.
	 */
	public Future<SignInResponse> signInWithFacebookToken(String facebookAccessToken);

	/**
	 * Create an account using Facebook access token.
	 * 
	 * @param facebookAccessToken
	 * @return {@link Future} <{@link SignUpResponse}> - Contain the result of operation.
	 */
	public Future<SignUpResponse> signUpWithFacebookToken(String facebookAccessToken);

	/**
	 * Requests the Kiwi backend to check if a FacebookId is already registered
	 * 
	 * @param facebookId
	 * @return {@link Future} <{@link CheckCredentialExistsStatus}> - Contain the result of operation.
	 */
	public Future<CheckCredentialExistsStatus> checkFacebookIdExists(String facebookId);

	/**
	 * Try to logout a user via Kiwi backend service, if possible.
	 * 
	 * @return {@link Future} <{@link LogoutResultStatus}> - Contain the result of operation.
	 */
	public Future<LogoutResultStatus> logout();

	/**
	 * Try to signIn using pincode sent via SMS.
	 * 
	 * @param msisdn
	 * @param pincode
	 * @param listener
	 */
	public void signInWithMsisdnAndPincode(Long msisdn, String pincode, MsisdnPinAuthenticationSignInListener listener);

	/**
	 * Try to signIn using MSISDN. If phone is valid, user will receive SMS containing a pincode.
	 * 
	 * @param msisdn
	 * @param pincodeLength
	 * @param listener
	 */
	public void signInWithMsisdn(Long msisdn, Integer pincodeLength, MsisdnPinAuthenticationSignInListener listener);

	/**
	 * Try to signIn using MSISDN. If phone is valid, user will receive message containing a pincode.
	 * 
	 * @param msisdn
	 * @param carrier
	 * @param pincodeLength
	 * @param listener
	 */
	public void signInWithMsisdn(Long msisdn, Carrier carrier, Integer pincodeLength,
			MsisdnPinAuthenticationSignInListener listener);

	/**
	 * Try to signUp using pincode sent via SMS.
	 * 
	 * @param msisdn
	 * @param pinCode
	 * @param listener
	 */
	public void signUpWithMsisdnAndPincode(Long msisdn, String pinCode, MsisdnPinAuthenticationSignUpListener listener);

	/**
	 * Try to SignUp using MSISDN. If phone is valid, user will receive message containing a pincode.
	 * 
	 * @param msisdn
	 * @param pincodeLength
	 * @param listener
	 */
	public void signUpWithMsisdn(Long msisdn, Integer pincodeLength, MsisdnPinAuthenticationSignUpListener listener);

	/**
	 * Try to SignUp using MSISDN. If phone is valid, user will receive message containing a pincode.
	 * 
	 * @param msisdn
	 * @param carrier
	 * @param pincodeLength
	 * @param listener
	 */
	public void signUpWithMsisdn(Long msisdn, Carrier carrier, Integer pincodeLength,
			MsisdnPinAuthenticationSignUpListener listener);

	/**
	 * Requests the Kiwi backend to check if a MSISDN is already registered
	 * 
	 * @param msisdn
	 * @return {@link Future} <{@link CheckCredentialExistsStatus}> - Contain the result of operation.
	 */
	public Future<CheckCredentialExistsStatus> checkMsisdnExists(Long msisdn);

	/**
	 * Requests the server to refresh current Authentication Bearer token
	 * 
	 * @return {@link Future} <{@link RefreshTokenResultStatus}> - Contain the result of operation.
	 */
	public Future<RefreshTokenResultStatus> refreshToken();

	/**
	 * Retrieves the current authentication Bearer token
	 * 
	 * @return {@link Future} <{@link String}> - Contain the result of operation.
	 */
	public Future<String> retrieveAuthenticationToken();

	/**
	 * Allows to signIn using an existent token
	 * 
	 * @param token
	 * @param callback
	 */
	public void signInWithAuthToken(String token, SignInWithTokenCallback callback);

	/**
	 * Method only for SBT Users management of authentication.
	 * 
	 * @return {@link KiwiAuthenticationSbtManagement}.
	 */
	public KiwiAuthenticationSbtManagement sbt();
}
