package com.zenmelia.taojianmall.ui.loginregist.thirdlogin;

/**
 * Profile of a user signed in through a third-party platform, handed to
 * OnLoginListener.onRegister. Third-party sign-in reports cancelled in this build, so no profile is
 * ever filled in.
 */
public class UserInfo {
}
