/*
 * Part of the stand-in for the app's backend (see StandInServer): one command's work.
 */
package server;

/** Does one "Class/Command" on the server's state and answers it. */
public interface Handler {

    Reply handle(Request request);
}
