/*
 * Shows a message box through the command framework. Text, caption, icon and button type are
 * parameters, and exec returns the integer parsed from the command's String result. Constant
 * groups give icon values, button-type values and result values to compare that return against.
 */
package com.jalvorix.cmd;

import com.jalvorix.Parameter;
import com.jalvorix.Swath;

public final class MessageBox extends SwathCommand
{
	private Parameter m_text;
	private Parameter m_caption;
	private Parameter m_icon;
	private Parameter m_type;

	/**
	 * ICON_STOP equals ICON_ERROR and ICON_EXCLAMATION equals ICON_WARNING, so each pair registers
	 * the same choice value twice.
	 */
	public static final int ICON_STOP					=	0x00000010,
							ICON_ERROR					=	0x00000010,
							ICON_QUESTION					=	0x00000020,
							ICON_EXCLAMATION				=	0x00000030,
							ICON_WARNING					=	0x00000030,
							ICON_INFORMATION				=	0x00000040;

	public static final int TYPE_OK					=	0x00000000,
							TYPE_OK_CANCEL				=	0x00000001,
							TYPE_YES_NO					=	0x00000004,
							TYPE_YES_NO_CANCEL			=	0x00000003,
							TYPE_RETRY_CANCEL				=	0x00000005,
							TYPE_ABORT_RETRY_IGNORE		=	0x00000002;

	public static final int RES_OK					=	0x00000001,
							RES_CANCEL					=	0x00000002,
							RES_ABORT					=	0x00000003,
							RES_RETRY					=	0x00000004,
							RES_IGNORE					=	0x00000005,
							RES_YES						=	0x00000006,
							RES_NO						=	0x00000007;

	protected MessageBox()
	{
	}

	/**
	 * This answers true regardless of state or parameters.
	 */
	public boolean isInternal()
	{
		return(true);
	}

	public boolean initCommand()
	{
		m_text = new Parameter("Text");
		m_text.setType(Parameter.STRING);

		m_caption = new Parameter("Caption");
		m_caption.setType(Parameter.STRING);

		m_icon = new Parameter("Icon");
		m_icon.setType(Parameter.CHOICE);
			m_icon.addChoice(ICON_STOP, "Stop");
			m_icon.addChoice(ICON_ERROR, "Error");
			m_icon.addChoice(ICON_QUESTION, "Question");
			m_icon.addChoice(ICON_EXCLAMATION, "Exclamation");
			m_icon.addChoice(ICON_WARNING, "Warning");
			m_icon.addChoice(ICON_INFORMATION, "Information");
		// The defaults of Information and Ok last only until exec, which always overwrites icon
		// and type.
		m_icon.setCurrentChoice(ICON_INFORMATION);

		m_type = new Parameter("Type");
		m_type.setType(Parameter.CHOICE);
			m_type.addChoice(TYPE_OK, "Ok");
			m_type.addChoice(TYPE_OK_CANCEL, "Ok-Cancel");
			m_type.addChoice(TYPE_YES_NO, "Yes-No");
			m_type.addChoice(TYPE_YES_NO_CANCEL, "Yes-No-Cancel");
			m_type.addChoice(TYPE_RETRY_CANCEL, "Retry-Cancel");
			m_type.addChoice(TYPE_ABORT_RETRY_IGNORE, "Abort-Retry-Ignore");
		m_type.setCurrentChoice(TYPE_OK);

		registerParam(m_text);
		registerParam(m_caption);
		registerParam(m_icon);
		registerParam(m_type);

		return(true);
	}

	/* all values are interpreted literally without constraints
	   there is no return value decoding, RES_ are just useful constants
	*/

	public static int exec(String text, String caption, int icon, int type) throws Exception
	{
		MessageBox cmd = new MessageBox();
		cmd.initInstance();

		cmd.m_text.setString(text);
		// A null caption becomes the script name plus " [Java]"; for example, a script named
		// Trader gets the caption "Trader [Java]".
		if (caption == null) caption = Swath.getScriptName()+" [Java]";
		cmd.m_caption.setString(caption);
		cmd.m_icon.setCurrentChoice(icon);
		cmd.m_type.setCurrentChoice(type);

		return(cmd.getInteger((String) cmd.execInstance()));
	}
}
