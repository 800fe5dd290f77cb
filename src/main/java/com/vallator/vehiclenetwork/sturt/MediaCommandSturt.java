package com.vallator.vehiclenetwork.sturt;

/**
 * Mutable holder for a media command: terminal IDs, a message's ID, name, URL and type, a server
 * node and IP, and a retain value. Setters store values without checks, so fields stay null or 0
 * until set.
 */
public class MediaCommandSturt {

	/**
	 * All terminal IDs share one String; any splitting is left to whoever reads it.
	 */
	private String terminalIDs;
	
	
	private long messageID;
	
	
	private String messageName;
	
	
	private String messageURL;
	
	
	private int messageType;
	
	
	private String serverNode;
	
	
	private String serverIP;
	
	
	/**
	 * A long like messageID, defaulting to 0 until set.
	 */
	private long retain;


	public String getTerminalIDs() {
		return terminalIDs;
	}


	public void setTerminalIDs(String terminalIDs) {
		this.terminalIDs = terminalIDs;
	}


	public long getMessageID() {
		return messageID;
	}


	public void setMessageID(long messageID) {
		this.messageID = messageID;
	}


	public String getMessageName() {
		return messageName;
	}


	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}


	public String getMessageURL() {
		return messageURL;
	}


	public void setMessageURL(String messageURL) {
		this.messageURL = messageURL;
	}


	public int getMessageType() {
		return messageType;
	}


	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}


	public String getServerNode() {
		return serverNode;
	}


	public void setServerNode(String serverNode) {
		this.serverNode = serverNode;
	}


	public String getServerIP() {
		return serverIP;
	}


	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}


	public long getRetain() {
		return retain;
	}


	public void setRetain(long retain) {
		this.retain = retain;
	}
	
}
