/*
 * Runs a command carrying one text parameter. exec stores the caller's text and executes,
 * returning nothing.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;

public final class MakeAnnouncement extends SwathCommand
{
	private Parameter m_text;

	protected MakeAnnouncement()
	{
	}

	public boolean initCommand() throws Exception
	{
		m_text = new Parameter("Text to announce");
		// A STRING holds free text with no range.
		m_text.setType(Parameter.STRING);

		registerParam(m_text);

		return(true);
	}

	public static void exec(String text) throws Exception
	{
		MakeAnnouncement cmd = new MakeAnnouncement();
		cmd.initInstance();

		// The text is passed as given, with no length or content check here.
		cmd.m_text.setString(text);

		cmd.execInstance();

		return;
	}
}
