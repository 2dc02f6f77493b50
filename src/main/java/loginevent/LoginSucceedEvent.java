package loginevent;

/**
 * 登录成功后发出的事件
 */
public class LoginSucceedEvent {
}
