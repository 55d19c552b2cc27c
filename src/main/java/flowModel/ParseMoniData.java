/*
 * Decodes monitoring packets into lists of numbers for one data link, or "arrow", between two
 * nodes of a flow model. The constructor loads two XML files into lookup tables: one gives each
 * node's function name and the type, value kind and X/Y/Z dimension names of its DATA outputs; the
 * other gives each topic's ordered data streams with their start type and position. parseMoniData
 * turns an arrow string "startId:var|endId:var" into a stream position and type through both
 * tables, then walks the packet's byte array over the chosen x, y, z cells. Each value is
 * converted by the packet's handling mode while a running minimum and maximum are kept. getMaxXYZ
 * returns the dimension sizes under the same xMax/yMax/zMax keys that getDataInfo reads from the
 * packet map.
 */
package flowModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

import service.BytesUtils;

public class ParseMoniData {
	
	/**
	 * Node id from the flow file mapped to a map holding "函数名" (the function name) and, for each
	 * DATA output variable, "varType|dataType|xDim|yDim|zDim|".
	 */
	Map<String, Object> m_spbToInfo;
	/**
	 * Topic name mapped to a LinkedHashMap from "startVar|endVar" to "startVarType|position". Its
	 * insertion order is the order of segments in a packet's Data bytes.
	 */
	Map<String, Object> m_topicToInfo;
	
	/**
	 * The codes are compared as strings ("1", "2", "3") against the packet's "dataHandleType"
	 * value through toString.
	 */
	enum DataHandleType {
		SrcData(1),
		ModData(2),
		LogData(3);
		
		private Integer m_code;
		
		private DataHandleType(int code) {
			this.m_code = code;
		}
		
		public int getNum() {
			return m_code;
		}
		
		public String toString() {
			return m_code.toString();
		}
	}
	
	/**
	 * Both tables are created before their try blocks, so they are non-null after construction
	 * even if a file fails to parse; such a failure only leaves them empty or partly filled.
	 */
	public ParseMoniData(String flowFilePath, String packInfoFilePath) {
		this.readFlowFile(flowFilePath);
		this.readPackInfoFile(packInfoFilePath);
	}

	//数据解析入口
	@SuppressWarnings("unchecked")
	public Map<String, Object> parseMoniData(Map<String, Object> packDataMap,  String arrowInfo) {
		Map<String, String> dataToInfo = new HashMap<String, String>();
		//根据数据名获取数据在线程中的位置
		String topicName = (String)packDataMap.get("id");
		if (m_topicToInfo.containsKey(topicName) ) {
			dataToInfo = (Map<String, String>)m_topicToInfo.get(topicName);
		}
		// The result is read by position as [index, varType, dataType]. An unknown topic leaves
		// dataToInfo empty, which yields index -1.
		List<String> paramInfo = getParamInfo(dataToInfo, arrowInfo);
		return getDataInfo(packDataMap, paramInfo, dataToInfo);
	}
	
	
	/**
	 * Returns an empty map on any failed check. Otherwise it returns "MinValue", "MaxValue" and a
	 * "Data" list of value strings in z, then y, then x order.
	 */
	private Map<String, Object> getDataInfo(Map<String, Object> packDataMap, 
										    List<String> paramInfo, Map<String, String> dataToInfo) {
		Map<String, Object> resultInfo = new HashMap<String, Object>();
		
		//获取数据相关信息
		int iIndex = Integer.parseInt(paramInfo.get(0));
		String varType = paramInfo.get(1);
		String dataType = paramInfo.get(2);
		if (iIndex < 0) {
			System.out.println("can't find data index in topic!");
			return resultInfo;
		}
		
		//获取指定Data段的数据字节流长度
		byte[] dataBytes = (byte[])packDataMap.get("Data");
		// Layout as read here: a segment count first, then one int per segment at offset (i+1)*4,
		// then the segments back to back. The header is (count+1)*4 bytes long.
		int iSegNum = BytesUtils.getInt(dataBytes);
		if (dataToInfo.size() != iSegNum) {
			System.out.println("can't find data num of topic is not equal of segnum!");
			return resultInfo;
		}
		//第1+iIndex个占4个字节，存放的是具体数据的字节流长度
		int iStartByte = (iSegNum+1)*4;
		// Segment counts are multiplied by the element size when skipping segments below, so this
		// value acts as the number of elements in the chosen segment, not bytes.
		int iDataLen = BytesUtils.getInt(dataBytes, (iIndex+1)*4);
		
		//确定Data段的开始字节位置
		if (iIndex <= iSegNum-1) {
			int iSegId = 0;
			// This relies on dataToInfo keeping stream order. Each earlier segment is skipped by
			// its count times the size of its own start type; e.g. counts 10 and 6 of a 4-byte and
			// an 8-byte type move the start 40+48=88 bytes past the header for index 2.
			for (  String key : dataToInfo.keySet() ) {
				if ( iSegId == iIndex) break;
				
				String[] strInfo = dataToInfo.get(key).split("\\|");
				String curVarType = strInfo[0];
				iStartByte += BytesUtils.getInt(dataBytes, (iSegId+1)*4) * BytesUtils.getSizeByType(curVarType);
				iSegId++;
			}
		}
		
		//获取每组拾取框返回几个数据值
		int iEachVarSize = 1;
		// Any dataType other than "1" stores each cell as a pair of values, which ModData and
		// LogData fold into one magnitude.
		if (!dataType.equals("1")) {
			iEachVarSize = 2;
		}
		
		//获取数据塔配置信息
		String dataHandleType = (String)packDataMap.get("dataHandleType");
		String xMax = (String)packDataMap.get("xMax");
		String yMax = (String)packDataMap.get("yMax");
		String zMax = (String)packDataMap.get("zMax");
		if (xMax.isEmpty() || yMax.isEmpty() || zMax.isEmpty()) {
			System.out.println("The xyz of Data wasn't configured");
			return resultInfo;
		}
		int iXmax = Integer.parseInt(xMax);
		int iYmax = Integer.parseInt(yMax);
		int iZmax = Integer.parseInt(zMax);
		// The configured grid must fit in the segment. E.g. 4×3×2 cells of pairs need 48 elements,
		// so a count below 48 is rejected.
		if (iXmax*iYmax*iZmax*iEachVarSize > iDataLen) {
			System.out.println("DataSize is over range!");
			return resultInfo;
		}
		
		//获取界面上输入的xyz值
		String x = (String)packDataMap.get("x");
		String y = (String)packDataMap.get("y");
		String z = (String)packDataMap.get("z");
		int xStart = 0, yStart = 0, zStart = 0;
		int xEnd = iXmax, yEnd = iYmax, zEnd = iZmax;
		
		// A numeric x, y or z is 1-based and selects one slice. "3" gives start 2 and end 3, while
		// "all" spans 0 up to the maximum.
		if ( !x.equals("all")) {
			xEnd = Integer.parseInt(x);
			xStart = xEnd - 1;
		}
		if ( !y.equals("all")) {
			yEnd = Integer.parseInt(y);
			yStart = yEnd - 1;
		}
		if ( !z.equals("all")) {
			zEnd = Integer.parseInt(z);
			zStart = zEnd - 1;
		}
		
		List<String> dataList = new ArrayList<String>();
		float[] minAndMax = new float[2];
		minAndMax[0] = Float.MAX_VALUE;
		if (!dataHandleType.equals(DataHandleType.ModData.toString())) {
			// Raw values and log magnitudes may be negative, so the running maximum starts at the
			// lowest float. Only ModData, a magnitude, starts the maximum at 0.
			minAndMax[1] = -Float.MAX_VALUE;
		} else {
			minAndMax[1] = 0;
		}
		
		//根据配置信息和界面输入的xyz值搜集数据
		int iCurIndex = 0;
		// Cells are stored with x varying fastest. With Xmax=4, Ymax=3, pairs of a 4-byte type,
		// cell (x=3,y=2,z=1) lies (12+8+3)*2*4=184 bytes past the segment start.
		for (int zIndex = zStart; zIndex < zEnd; zIndex++) {
			for (int yIndex = yStart; yIndex < yEnd; yIndex++) {
				for (int xIndex = xStart; xIndex < xEnd; xIndex++) {
					//根据逻辑公式获取当前数据的字节流开始位置
					iCurIndex = iStartByte + 
							        (zIndex *iYmax*iXmax + yIndex *iXmax + xIndex ) * iEachVarSize 
							        * BytesUtils.getSizeByType(varType);
					
					//处理具体字节流
					dataList.addAll(handleData(dataBytes, iCurIndex, iEachVarSize, dataHandleType, varType, minAndMax));
				}
			}
		}
		
		//将搜集到的数据放到结果Map中
		resultInfo.put("MinValue", String.valueOf(minAndMax[0]));
		// If no cell was visited, the strings still hold the initial sentinels, e.g.
		// Float.MAX_VALUE for the minimum.
		resultInfo.put("MaxValue", String.valueOf(minAndMax[1]));
		resultInfo.put("Data", dataList);
		
		return resultInfo;
	}

	//将arrow上的参数所对应的字节流取出来，根据不同数据处理方式进行处理
	private List<String> handleData(byte[] dataBytes, int iCurIndex, int iEachVarSize, 
			                        String dataHandleType, String varType, float[] minAndMax) {
		// Reads iEachVarSize consecutive values of varType starting at iCurIndex. It adds them to
		// the result according to the handling mode and widens minAndMax in place, which is shared
		// across all calls for one request.
		List<String> result = new ArrayList<String>();
		
		//将字节数据转换成对应的数值
		int iEachVarBytes = BytesUtils.getSizeByType(varType);
		//存放各种类型数据转换后的数值
		float[] varList = new float[iEachVarSize];
		for (int i=0; i<iEachVarSize; i++) {
			// The raw bits come back as a long. Integer types are taken as numbers, types
			// containing "double" as 64-bit IEEE bits, and any other type as 32-bit float bits;
			// "long double" is kept out of the integer branch by the extra check.
			long lValue = BytesUtils.getVarValue(dataBytes, iCurIndex + i*iEachVarBytes, iEachVarBytes);
			//整数
			if (varType.contains("short") || varType.contains("int") ||
				(varType.contains("long") && !varType.contains("double")) || varType.contains("UINT32")) {
				varList[i] = lValue;
			//浮点数
			} else if (varType.contains("double")) {
				varList[i] = (float) Double.longBitsToDouble(lValue);
			} else {
				varList[i] = Float.intBitsToFloat((int)lValue);
			}
		}
		
		//根据处理方式，进行对应的计算，并将结果搜集在result中
		float dValue = 0;
		// SrcData adds every raw value, so pairs contribute two entries per cell. ModData and
		// LogData add one entry per cell. Any other code adds nothing.
		if (dataHandleType.equals(DataHandleType.SrcData.toString())) {
			for (int i=0; i<iEachVarSize; i++) {
				result.add(String.valueOf(varList[i]));
				
				minAndMax[0] = Math.min(minAndMax[0], varList[i]);
				minAndMax[1] = Math.max(minAndMax[1], varList[i]);
			}
		} else if (dataHandleType.equals(DataHandleType.ModData.toString())) {
			//求模
			if (iEachVarSize == 2) {
				dValue = (float) Math.sqrt( varList[0]*varList[0] + varList[1]*varList[1] );
			} else {
				dValue = Math.abs(varList[0]);
			}
			
			//添加到List中，以备返回数据时塞入map
			result.add(String.valueOf(dValue));
			
			minAndMax[0] = Math.min(minAndMax[0], dValue);
			minAndMax[1] = Math.max(minAndMax[1], dValue);
		} else if (dataHandleType.equals(DataHandleType.LogData.toString())) {
			// Math.log of a zero magnitude gives negative infinity, which then becomes the
			// reported minimum.
			if (iEachVarSize == 2) {
				dValue = (float) Math.log( Math.sqrt(varList[0]*varList[0] + varList[1]*varList[1]) );
			} else {
				dValue = (float) Math.log( Math.abs(varList[0]) );
			}
			
			//添加到List中，以备返回数据时塞入map
			result.add(String.valueOf(dValue));
			
			minAndMax[0] = Math.min(minAndMax[0], dValue);
			minAndMax[1] = Math.max(minAndMax[1], dValue);
		}
		
		return result;
	}

	//获取具体的指标参数（在parseMoniData函数中使用）
	private List<String> getParamInfo(Map<String, String> dataToInfo,  String arrowInfo) {
		// Defaults are index "-1", an empty type and dataType "1". They are returned unchanged
		// when the arrow does not have exactly two "|" parts or the link is not found. Each part
		// must contain "id:var".
		List<String> result = new ArrayList<String>();
		
		String[] startAndEnd = arrowInfo.split("\\|");
		String index = "-1";
		String varType = "";
		String dataType = "1";
		if (startAndEnd.length == 2) {
			String[] startIdAndVarName = startAndEnd[0].split(":");
			String startId = startIdAndVarName[0];
			String startVar = startIdAndVarName[1];
			String[] endIdAndVarName = startAndEnd[1].split(":");
			String endId = endIdAndVarName[0];
			String endVar = endIdAndVarName[1];
			//更改数据在线程中的描述
			if (m_spbToInfo.containsKey(startId)) {
				@SuppressWarnings("unchecked")
				Map<String, String> paramToInfoMap = (Map<String, String>)m_spbToInfo.get(startId);
				String spbName = paramToInfoMap.get("函数名");
				// The flow info is keyed by the bare variable name. The name with the function name
				// as a suffix matches the "start|end" keys built from the pack info file.
				startVar = startVar + "_" + spbName;
				// Type and value kind come from the start node's output under the bare name. The
				// end node only contributes its function-name suffix.
				if (paramToInfoMap.containsKey(startIdAndVarName[1])) {
					String[] paramInfo = paramToInfoMap.get(startIdAndVarName[1]).split("\\|");
					varType = paramInfo[0];
					dataType = paramInfo[1];
				}
			}
			if (m_spbToInfo.containsKey(endId)) {
				@SuppressWarnings("unchecked")
				Map<String, String> paramToInfoMap = (Map<String, String>)m_spbToInfo.get(endId);
				String spbName = paramToInfoMap.get("函数名");
				endVar = endVar + "_" + spbName;
			}
			//获取参数在数据在线程中的索引
			if (dataToInfo.containsKey(startVar +"|" + endVar)) {
				String[] strVarList = dataToInfo.get(startVar +"|" + endVar).split("\\|");
				// The second field of "startVarType|position" is the stream's position within the
				// topic, set in readPackInfoFile.
				index = strVarList[1];
			}
		}
		result.add(index);
		result.add(varType);
		result.add(dataType);
		return result;
	}
	
	//获取xyz最大值
	@SuppressWarnings("unchecked")
	public Map<String, String> getMaxXYZ(Map<String, Object> packDataMap, String arrowInfo) {
		// Only the start node's output is consulted. The map stays empty when the arrow is
		// malformed or the node or variable is unknown.
		Map<String, String> dataInfo = new HashMap<String, String>();
		Map<String, String> dspCtrlTab = new LinkedHashMap<String, String>();
		if (packDataMap.containsKey("DSP_CTRL_TAB")) {
			dspCtrlTab = (Map<String, String>)packDataMap.get("DSP_CTRL_TAB");
		}
		
		String[] startAndEnd = arrowInfo.split("\\|");
		if (startAndEnd.length == 2) {
			String[] startIdAndVarName = startAndEnd[0].split(":");
			String startId = startIdAndVarName[0];
			String startVar = startIdAndVarName[1];
			//更改数据在线程中的描述
			if (m_spbToInfo.containsKey(startId)) {
				// infoList holds type, value kind, then the X, Y and Z dimension names at
				// positions 2 to 4, in the format built by readFlowFile.
				Map<String, String> paramToInfoMap = (Map<String, String>)m_spbToInfo.get(startId);
				if (paramToInfoMap.containsKey(startVar)) {
					String paramInfo = paramToInfoMap.get(startVar);
					String[] infoList = paramInfo.split("\\|");
					//各个维度上的层数对应dspCtrlTab该线程中的变量名
					//若DSP_CTRL_TAB变量名下有DSP反馈值，说明真实值由DSP反馈决定，否则就按照配置文件中的最大值
					String xLevel = getVarValue(dspCtrlTab, infoList[2]);
					String yLevel = getVarValue(dspCtrlTab, infoList[3]);
					String zLevel = getVarValue(dspCtrlTab, infoList[4]);
					
					dataInfo.put("xMax", xLevel);
					dataInfo.put("yMax", yLevel);
					dataInfo.put("zMax", zLevel);
				}
			}
		}
		return dataInfo;
	}

	//读流程模型文件初始化相关数据
	private void readFlowFile(String flowFilePath) {
		// Reading with external entities and external DTD loading switched off keeps parsing to
		// the file's own content.
		m_spbToInfo = new HashMap<String, Object>();
		File flowModelFile = new File(flowFilePath);
		SAXReader reader = new SAXReader();
		Document doc = null;
		try {
			//禁止解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(flowModelFile);
			Element root = doc.getRootElement();
			Iterator<Element> rootChild = root.elementIterator("node");
			while (rootChild.hasNext()) {
				Element nodeEle = rootChild.next();
				String spbId = nodeEle.attributeValue("id");
				Element basicEle = nodeEle.element("基本属性");
				// Each node must have 基本属性 with 函数名 and 输出 children, or the element lookups here
				// return null and the read stops at the exception.
				String spbName = basicEle.element("函数名").attributeValue("name");
				Element outputEle = basicEle.element("输出");
				Iterator<Element> outputChild = outputEle.elementIterator("variable");
				//记录数据类型输出的输出变量信息
				Map<String, String> paramToInfoMap = new HashMap<String, String>();
				//将函数名存入Map中，为后面做字段查询使用
				paramToInfoMap.put("函数名", spbName);
				while (outputChild.hasNext()) {
					Element varEle = outputChild.next();
					String varName = varEle.attributeValue("name");
					String valueType = varEle.element("类别").attributeValue("name");
					//类别=DATA的，说明该输出是数据类型，可以显示的曲线图，其他类型都忽略
					if (valueType.equals("DATA")) {
						// Only DATA outputs get an entry, and each one needs all five child
						// elements 变量类型, 数据类型, X维, Y维 and Z维.
						String varType = varEle.element("变量类型").attributeValue("name");
						String dataType = varEle.element("数据类型").attributeValue("name");
						String xLevel = varEle.element("X维").attributeValue("name");
						String yLevel = varEle.element("Y维").attributeValue("name");
						String zLevel = varEle.element("Z维").attributeValue("name");
						// The trailing "|" is dropped by String.split, so readers see exactly five
						// fields.
						paramToInfoMap.put(varName, varType+"|"+dataType+"|"+xLevel+"|"+yLevel+"|"+zLevel+"|");
					}
				}
				m_spbToInfo.put(spbId, paramToInfoMap);
			}
		} catch (DocumentException | SAXException e) {
			e.printStackTrace();
		}
	}
	
	//读包信息文件初始化相关数据
	private void readPackInfoFile(String packInfoFilePath) {
		// The table is keyed only by topic name, so a topic published by two cmp elements keeps
		// the streams of the last one read.
		m_topicToInfo = new HashMap<String, Object>();
		File packInfoFile = new File(packInfoFilePath);
		SAXReader reader = new SAXReader();
		Document doc = null;
		try {
			//禁止解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = reader.read(packInfoFile);
			Element root = doc.getRootElement();
			Iterator<Element> rootChild = root.elementIterator("cmp");
			while (rootChild.hasNext()) {
				Element cmpEle = rootChild.next();
				Element publishEle = cmpEle.element("publish");
				Iterator<Element> pubChild = publishEle.elementIterator("topic");
				while (pubChild.hasNext()) {
					Element topicEle = pubChild.next();
					String topicName = topicEle.attributeValue("name");
					//数据名对应的数据格式，key为开始变量名｜结束变量名，value为输出类型及在该线程下的index
					Map<String, String> dataToInfo = new LinkedHashMap<String, String>();
					Iterator<Element> dataChild = topicEle.elementIterator("dataStream");
					// Positions count up per topic in document order. Two streams with the same
					// start and end names share a key, so the later one replaces the earlier value
					// while the count still advances.
					int iIndex = 0;
					while (dataChild.hasNext()) {
						Element dataEle = dataChild.next();
						//获取数据开始的输出变量类型和变量名
						List<String> strList = getVarTypeAndName(dataEle.attributeValue("start"));
						String startVar = strList.get(1);
						String startVarType = strList.get(0);
						//获取数据结束的输入变量名
						strList = getVarTypeAndName(dataEle.attributeValue("end"));
						String endVar = strList.get(1);
						// Only the start variable's type is stored; it is the type getDataInfo
						// uses to size each earlier segment.
						dataToInfo.put(startVar +"|" + endVar, 
								       startVarType+"|"+ (iIndex++));
					}
					//记录数据的格式
					m_topicToInfo.put(topicName, dataToInfo);
				}
			}
		} catch (DocumentException | SAXException e) {
			e.printStackTrace();
		}
	}
	
	//获取dspCtrlTab中数据变量对应的值
	private String getVarValue(Map<String, String> dspCtrlTab, String valueName) {
		// Returns the DSP control-table value when the name resolves to an entry of the form
		// "value|mark", and otherwise the name as given. E.g. "ctrl.xNum" with xNum → "8|1" yields
		// "8", while "16" with no entry yields "16".
		String value = valueName;
		//若含有.或者->，就要先把它们都去掉，变成map中要找的值
		if (valueName.contains(".") || valueName.contains("->")) {
			// The regex splits on a '.' or a "->", so both "a.b" and "a->b" reduce to the last
			// part "b".
			String[] strList = valueName.split("\\.|->");
			// Names with more than one separator, such as "a.b.c", are looked up unchanged.
			if (strList.length == 2) {
				valueName = strList[1];
			}
		}
		
		if (dspCtrlTab.containsKey(valueName)) {
			String[] valueAndMark = dspCtrlTab.get(valueName).split("\\|");
			//只有分为两段时才取第一段作为值
			if (valueAndMark.length == 2) {
				value = valueAndMark[0];
			}
		}
		return value;
	}
	
	//从变量声明字符串中解析出变量类型和变量名
	private List<String> getVarTypeAndName(String strVarTypeAndName) {
		List<String> result = new ArrayList<String>();
		// The string is reduced step by step to "type name". Anything from the first '/', ':' or
		// ';' is cut, and everything from the first '[' to the last ']' is dropped. E.g. "unsigned
		// int  *pBuf[16]; //x" becomes "unsigned int*pBuf".
		strVarTypeAndName = strVarTypeAndName.replaceAll("/.*", " ");
		strVarTypeAndName = strVarTypeAndName.replaceAll(":.*", "");
		strVarTypeAndName = strVarTypeAndName.replaceAll(";.*", "");
		strVarTypeAndName = strVarTypeAndName.replaceAll(" \\*", "*");
		strVarTypeAndName = strVarTypeAndName.replaceAll("\\[.*\\]", "");
		strVarTypeAndName = strVarTypeAndName.replaceAll("[\\s]+", " ");
		// This second pass is needed because the first one ran before whitespace was collapsed, so
		// a run of spaces before '*' still left one space.
		strVarTypeAndName = strVarTypeAndName.replaceAll(" \\*", "\\*");
		strVarTypeAndName = strVarTypeAndName.trim();

		int iTypeIndex = 0, iNameIndex = 0;
		// With a pointer, the type ends just after the last '*' and a single following space is
		// skipped: "unsigned int*pBuf" gives type "unsigned int*" and name "pBuf". Without one,
		// the split is at the last space. The input must contain one of them to split at.
		if (strVarTypeAndName.contains("*")) {
			iTypeIndex = strVarTypeAndName.lastIndexOf("*") + 1;
			iNameIndex = iTypeIndex;
			if (strVarTypeAndName.charAt(iTypeIndex) == ' ') {
				iNameIndex++;
			}
		} else {
			iTypeIndex = strVarTypeAndName.lastIndexOf(" ");
			iNameIndex = iTypeIndex + 1;
		}
		
		String varType = strVarTypeAndName.substring(0, iTypeIndex);
		String varName = strVarTypeAndName.substring(iNameIndex, strVarTypeAndName.length());
		result.add(varType);
		result.add(varName);
		return result;
	}
	
	public static void main(String[] args) {
		
		// Pushes sample values through the same long-to-float conversions handleData applies and
		// prints each result.
		short s = 256;
		int	  i = 512;
		float f = (float)4.1234;
		long  l = 26846518;
		double d =3.123456789;
		long  ls = s;
		long  li = i;
		long  lf = Float.floatToIntBits(f);
		long  ll = l;
		long  ld = Double.doubleToLongBits(d);
		
		float fs = ls;
		float fi = li;
		float ff = Float.intBitsToFloat((int)lf);
		float fl = ll;
		float fd = (float) Double.longBitsToDouble(ld);
		
		System.out.println(fs);
		System.out.println(fi);
		System.out.println(ff);
		System.out.println(fl);
		System.out.println(fd);
	}
}
