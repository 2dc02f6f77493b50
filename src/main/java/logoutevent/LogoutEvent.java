package logoutevent;

/**
 * 退出或注销账号后发出的事件
 */
public class LogoutEvent {
}
