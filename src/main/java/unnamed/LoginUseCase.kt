package unnamed

/** Log in with email and password: the session is saved on success. */
interface LoginUseCase {
    suspend fun loginViaEmail(login: String?, password: String, deviceId: String, socialLoginKey: String?, rememberMe: Boolean): Result<Boolean>
}

/** Log in with a Google or Facebook account: the session is saved on success. */
interface SocialLoginUseCase {
    suspend fun proceedSocialLogin(token: HashMap<String, String>, socialLoginKey: String?, sessionData: String?, authType: String?): Result<Boolean>
}
